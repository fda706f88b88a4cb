// Stand-in for a media library's video color info (not served here in this form).
package video;

public final class ColorProfile implements player.Bundled {
    /**
     * The library keys these fields by field numbers written in base 36, not by readable names.
     */
    public static final String KEY_COLOR_SPACE = "colorSpace";
    public static final String KEY_COLOR_RANGE = "colorRange";
    public static final String KEY_COLOR_TRANSFER = "colorTransfer";
    public static final String KEY_HDR_INFO = "hdrInfo";

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrInfo;

    public ColorProfile(int colorSpace, int colorRange, int colorTransfer, byte[] hdrInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrInfo = hdrInfo;
    }
}
