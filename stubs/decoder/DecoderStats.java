// Stand-in for a media library's decoder counters (not served here in this form).
package decoder;

public final class DecoderStats {
    public final int droppedBuffers;
    public final int renderedBuffers;

    public DecoderStats(int droppedBuffers, int renderedBuffers) {
        this.droppedBuffers = droppedBuffers;
        this.renderedBuffers = renderedBuffers;
    }
}
