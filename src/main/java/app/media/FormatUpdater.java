package app.media;

import com.google.android.exoplayer2.video.VideoSize;

import player.TrackFormatBuilder;
import player.TrackFormat;
import player.PlayerListener;

public final class FormatUpdater implements util.ListenerEvent {
    public final int kind;
    public final VideoSize info;

    public FormatUpdater(EventContext event, VideoSize info) {
        kind = 0;
        this.info = info;
    }

    @Override
    public final void consume(Object obj) {
        switch (kind) {
            case 0:
                MetricsCollector collector = (MetricsCollector) obj;
                FormatRecord record = collector.pendingFormat;
                VideoSize size = info;
                // With no pending record the collector keeps nothing from this size.
                if (record != null) {
                    // record.format is assumed to hold a TrackFormat; another type would throw
                    // ClassCastException.
                    TrackFormat trackFormat = (TrackFormat) record.format;
                    // fill in the size only when the pending format has none
                    if (trackFormat.height == -1) {
                        // The format is rebuilt through its builder and the record replaced with
                        // the same reason and session; a pending format with height -1 and size
                        // 1920x1080 becomes 1920x1080.
                        TrackFormatBuilder builder = trackFormat.buildUpon();
                        builder.width = size.width;
                        builder.height = size.height;
                        TrackFormat format = new TrackFormat(builder);
                        collector.pendingFormat = new FormatRecord(format, record.reason, (String) record.sessionId, 0);
                    }
                }
                int width = size.width;
                return;
            default:
                ((PlayerListener) obj).onVideoSizeChanged(info);
                return;
        }
    }

    public FormatUpdater(VideoSize info) {
        kind = 1;
        this.info = info;
    }
}
