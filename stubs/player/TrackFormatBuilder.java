// Stand-in for a media library's track format builder (the real library isn't available here).
package player;

public final class TrackFormatBuilder {
    public int width;
    public int height;
    public String mimeType;
}
