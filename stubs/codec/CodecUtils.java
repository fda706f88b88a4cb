// Stand-in for a media library's codec utilities (not served here in this form).
package codec;

public final class CodecUtils {
    public static String alternateMimeType(player.TrackFormat format) {
        // Every format of this MIME type maps to HEVC here; the library chooses by codec profile,
        // sending some to AVC.
        return "video/dolby-vision".equals(format.mimeType) ? "video/hevc" : null;
    }
}
