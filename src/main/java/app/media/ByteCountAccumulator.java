/*
 * Adds one load's byte count and duration to per-session running totals in a MetricsCollector when
 * the event is delivered; events without a period change nothing.
 */
package app.media;

import mediasource.PeriodId;

import java.util.HashMap;

import player.MediaTimeline;

public final class ByteCountAccumulator implements util.ListenerEvent {
    public final EventContext key;
    public final int bytes;
    public final long durationUs;

    public ByteCountAccumulator(EventContext key, int bytes, long durationUs, long bitrate) {
        this.key = key;
        this.bytes = bytes;
        this.durationUs = durationUs;
    }

    @Override
    public final void consume(Object item) {
        MetricsCollector collector = (MetricsCollector) item;
        collector.getClass();
        EventContext event = this.key;
        PeriodId periodId = event.periodId;
        if (periodId != null) {
            MediaTimeline timeline = event.timeline;
            // The session key comes from the event's timeline and period, so the duration and byte
            // totals of one playback share one key.
            String session = collector.sessions.sessionIdFor(timeline, periodId);
            HashMap durations = collector.durationTotals;
            Long duration = (Long) durations.get(session);
            HashMap byteTotals = collector.byteTotals;
            Long byteCount = (Long) byteTotals.get(session);
            // A missing entry counts as zero, so the first event for a session stores only its own
            // values; for example 2000000 then 1500000 microseconds gives 3500000.
            durations.put(session, (duration == null ? 0L : duration.longValue()) + durationUs);
            byteTotals.put(session, (byteCount != null ? byteCount.longValue() : 0L) + bytes);
        }
    }
}
