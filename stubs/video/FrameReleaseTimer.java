// Stand-in for a media library's video frame release helper (the real library isn't available here).
package video;

public final class FrameReleaseTimer {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
