// Stand-in for a media library's media details (not served here in this form).
package player;

public final class MediaDetails {
}
