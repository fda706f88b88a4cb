// Stand-in for a media library's codec info (not served here in this form).
package codec;

public final class CodecInfo {
    public final String mimeType;
    public final boolean supported;

    public CodecInfo(String mimeType, boolean supported) {
        this.mimeType = mimeType;
        this.supported = supported;
    }

    public boolean supportsFormat(player.TrackFormat format, boolean flag) {
        // Same answer for any format; the library checks each format against the codec.
        return supported;
    }
}
