// Stand-in for a media library's track format builder (not served here in this form).
package player;

public final class TrackFormatBuilder {
    public int width;
    public int height;
    public String mimeType;
}
