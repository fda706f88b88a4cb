// Stand-in for a media library's bundleable type (not served here in this form).
package player;

public interface Bundled {
}
