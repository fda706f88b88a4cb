// Stand-in for a media library's playback position (the real library isn't available here).
package player;

public final class PlaybackPosition {
}
