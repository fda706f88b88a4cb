// Stand-in for a media library's timeline (the real library isn't available here).
package player;

public final class MediaTimeline {
}
