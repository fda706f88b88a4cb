// Stand-in for a media library's playback error (the real library isn't available here).
package player;

public final class PlaybackError {
}
