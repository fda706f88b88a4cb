// Stand-in for a media library's video size (the real library isn't available here).
package video;

public final class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
