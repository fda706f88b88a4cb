// Stand-in for a media library's playback position (not served here in this form).
package player;

public final class PlaybackPosition {
}
