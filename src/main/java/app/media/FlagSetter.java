package app.media;

import player.PlaybackPosition;
import player.PlayerListener;

public final class FlagSetter implements util.ListenerEvent {
    public final int kind;
    public final int value;

    public FlagSetter(int value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final void consume(Object obj) {
        switch (kind) {
            case 0:
                MetricsCollector collector = (MetricsCollector) obj;
                collector.getClass();
                int reason = this.value;
                // Reason 1 also marks the collector as seeking; every reason, 1 included, is then
                // stored as the latest discontinuity reason.
                if (reason == 1) {
                    collector.seeking = true;
                }
                collector.discontinuityReason = reason;
                return;
            default:
                ((PlayerListener) obj).onModeChanged(this.value);
                return;
        }
    }

    /**
     * The positions and event are not kept; only the reason reaches consume.
     */
    public FlagSetter(EventContext event, int value, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.kind = 0;
        this.value = value;
    }
}
