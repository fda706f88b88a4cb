// Stand-in for a media library's track format (not served here in this form).
package player;

public final class TrackFormat {
    public final int width;
    public final int height;
    public final String mimeType;

    public TrackFormat(TrackFormatBuilder builder) {
        width = builder.width;
        height = builder.height;
        mimeType = builder.mimeType;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.width = width;
        builder.height = height;
        builder.mimeType = mimeType;
        return builder;
    }
}
