// Stand-in for a media library's bundleable type (the real library isn't available here).
package player;

public interface Bundled {
}
