// Stand-in for a media library's extractor (the real library isn't available here).
package extractor;

public interface StreamExtractor {
}
