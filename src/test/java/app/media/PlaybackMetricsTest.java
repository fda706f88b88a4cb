/*
 * Drives MetricsCollector with event objects and checks the state they leave: per-session byte and
 * duration sums, the seeking flag and last discontinuity reason, the sizing of a pending format,
 * and the load error, playback error and frame counts.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import decoder.DecoderStats;
import mediasource.LoadInfo;
import mediasource.PeriodId;
import player.MediaTimeline;
import player.PlaybackError;
import player.TrackFormat;
import player.TrackFormatBuilder;

@RunWith(RobolectricTestRunner.class)
public class PlaybackMetricsTest {
    private final MetricsCollector collector = new MetricsCollector();
    private final MediaTimeline timeline = new MediaTimeline();

    @Test
    public void bytesAndDurationAddUpPerSession() {
        EventContext first = new EventContext(timeline, new PeriodId());
        EventContext second = new EventContext(timeline, new PeriodId());
        new ByteCountAccumulator(first, 1000, 20, 0).consume(collector);
        new ByteCountAccumulator(first, 500, 10, 0).consume(collector);
        new ByteCountAccumulator(second, 7, 3, 0).consume(collector);
        // An event with no period id is skipped, which is why byteTotals ends with two entries.
        new ByteCountAccumulator(new EventContext(timeline, null), 9, 9, 0).consume(collector);

        String firstId = collector.sessions.sessionIdFor(timeline, first.periodId);
        String secondId = collector.sessions.sessionIdFor(timeline, second.periodId);
        assertNotEquals(firstId, secondId);
        assertEquals(2, collector.byteTotals.size());
        // First period: 1000 + 500 = 1500 bytes and 20 + 10 = 30 duration; the second period keeps
        // its own 7 and 3.
        assertEquals(1500L, (long) collector.byteTotals.get(firstId));
        assertEquals(30L, (long) collector.durationTotals.get(firstId));
        assertEquals(7L, (long) collector.byteTotals.get(secondId));
        assertEquals(3L, (long) collector.durationTotals.get(secondId));
    }

    @Test
    public void seekingStaysSetWhileReasonFollowsLatest() {
        EventContext event = new EventContext(timeline, new PeriodId());
        new FlagSetter(event, 1, null, null).consume(collector);
        new FlagSetter(event, 2, null, null).consume(collector);
        // Seeking stays set after the second event, while the reason takes the latest value, 2.
        assertTrue(collector.seeking);
        assertEquals(2, collector.discontinuityReason);
    }

    @Test
    public void sizeFillsOnlyPendingFormatWithoutHeight() {
        EventContext event = new EventContext(timeline, new PeriodId());
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.height = -1;
        builder.mimeType = "video/avc";
        collector.pendingFormat = new FormatRecord(new TrackFormat(builder), 3, "s", 0);
        // Height -1 marks the pending format as unsized, so the video size fills in width and
        // height in a new record that keeps the mime type, reason and session id.
        new FormatUpdater(event, new VideoSize(640, 480)).consume(collector);

        TrackFormat filled = (TrackFormat) collector.pendingFormat.format;
        assertEquals(640, filled.width);
        assertEquals(480, filled.height);
        assertEquals("video/avc", filled.mimeType);
        assertEquals(3, collector.pendingFormat.reason);
        assertEquals("s", collector.pendingFormat.sessionId);

        FormatRecord sized = collector.pendingFormat;
        new FormatUpdater(event, new VideoSize(1, 1)).consume(collector);
        // Once the height is known, a further size leaves the same record in place.
        assertSame(sized, collector.pendingFormat);
    }

    @Test
    public void loadErrorPendingErrorAndFrameCounts() {
        EventContext event = new EventContext(timeline, new PeriodId());
        PlaybackError error = new PlaybackError();
        // The load error records the data type of its MediaLoadData, here 4.
        new InputContentCommitter(event, new LoadInfo(), new MediaLoadData(4), new IOException(), false).consume(collector);
        new InputContentCommitter(error, 1).consume(collector);
        new InputContentCommitter(new DecoderStats(2, 30), 2).consume(collector);
        new InputContentCommitter(new DecoderStats(1, 10), 2).consume(collector);

        assertEquals(4, collector.errorDataType);
        assertSame(error, collector.pendingError);
        assertEquals(3, collector.droppedFrames);
        // Frame counts add up: dropped 2 + 1 = 3 and rendered 30 + 10 = 40.
        assertEquals(40, collector.renderedFrames);
    }
}
