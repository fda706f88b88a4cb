// Stand-in for a media library's source entry (not served here in this form).
package source;

public final class SourceEntry {
}
