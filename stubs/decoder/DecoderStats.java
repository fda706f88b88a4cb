// Stand-in for a media library's decoder counters (the real library isn't available here).
package decoder;

public final class DecoderStats {
    public final int droppedBuffers;
    public final int renderedBuffers;

    public DecoderStats(int droppedBuffers, int renderedBuffers) {
        this.droppedBuffers = droppedBuffers;
        this.renderedBuffers = renderedBuffers;
    }
}
