// Stand-in for a media library's media details (the real library isn't available here).
package player;

public final class MediaDetails {
}
