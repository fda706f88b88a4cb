// Stand-in for a media library's extractor (not served here in this form).
package extractor;

public interface StreamExtractor {
}
