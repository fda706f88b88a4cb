// Stand-in for a media library's timeline (not served here in this form).
package player;

public final class MediaTimeline {
}
