// Stand-in for a media library's metadata (the real library isn't available here).
package meta;

public final class MetadataBundle {
}
