// Stand-in for a media library's playback error (not served here in this form).
package player;

public final class PlaybackError {
}
