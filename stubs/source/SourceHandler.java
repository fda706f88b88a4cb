// Stand-in for a media library's source handler (the real library isn't available here).
package source;

public final class SourceHandler {
}
