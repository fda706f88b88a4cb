/*
 * Accumulates playback metrics that event objects update: byte and duration totals keyed by
 * session id, the seeking flag and discontinuity reason, a pending format and error, and frame
 * counts.
 */
package app.media;

import java.util.HashMap;
import java.util.UUID;

import mediasource.PeriodId;
import player.MediaTimeline;
import player.PlaybackError;

public final class MetricsCollector {
    public final Sessions sessions = new Sessions();
    public final HashMap<String, Long> durationTotals = new HashMap<>();
    public final HashMap<String, Long> byteTotals = new HashMap<>();
    public boolean seeking;
    public int discontinuityReason;
    public FormatRecord pendingFormat;
    public int errorDataType;
    public PlaybackError pendingError;
    public int droppedFrames;
    public int renderedFrames;

    public static final class Sessions {
        public final HashMap<PeriodId, String> ids = new HashMap<>();

        public String sessionIdFor(MediaTimeline timeline, PeriodId periodId) {
            // A period id gets a random UUID the first time it is asked for, and the same string
            // on every later call.
            return ids.computeIfAbsent(periodId, id -> UUID.randomUUID().toString());
        }
    }
}
