// Stand-in for a media library's video frame release helper (not served here in this form).
package video;

public final class FrameReleaseTimer {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
