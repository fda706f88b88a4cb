// Stand-in for a media library's source entry (the real library isn't available here).
package source;

public final class SourceEntry {
}
