/*
 * Names the timeline and period an event belongs to, which metrics code turns into a session id.
 */
package app.media;

import mediasource.PeriodId;
import player.MediaTimeline;

public final class EventContext {
    public final MediaTimeline timeline;
    public final PeriodId periodId;

    public EventContext(MediaTimeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
