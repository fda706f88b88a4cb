// Stand-in for a media library's source handler (not served here in this form).
package source;

public final class SourceHandler {
}
