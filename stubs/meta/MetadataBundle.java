// Stand-in for a media library's metadata (not served here in this form).
package meta;

public final class MetadataBundle {
}
