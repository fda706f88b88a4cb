/*
 * Checks that each event object calls the matching listener method exactly once with its own
 * payload; the listener appends every call to one list, so the order is checked too.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import meta.MetadataBundle;
import player.MediaDetails;
import player.Player;
import player.PlayerHolder;
import player.PlayerInfo;
import player.PlayerListener;
import text.TextGroup;

@RunWith(RobolectricTestRunner.class)
public class PlayerListenerEventsTest {
    private final List<Object> calls = new ArrayList<>();

    private final PlayerListener listener = new PlayerListener() {
        public void onModeChanged(int mode) { calls.add("mode " + mode); }
        public void onVideoSizeChanged(VideoSize size) { calls.add(size); }
        public void onDetailsChanged(MediaDetails details) { calls.add(details); }
        public void onItemsChanged(List items) { calls.add(items); }
        public void onTextChanged(TextGroup text) { calls.add(text); }
        public void onMetadata(MetadataBundle metadata) { calls.add(metadata); }
        public void onInfoChanged(PlayerInfo info) { calls.add(info); }
    };

    @Test
    public void eventsReachMatchingListenerMethods() {
        VideoSize size = new VideoSize(2, 3);
        MediaDetails details = new MediaDetails();
        List<Object> items = new ArrayList<>();
        TextGroup text = new TextGroup();
        MediaDetails playerDetails = new MediaDetails();
        MetadataBundle metadata = new MetadataBundle();
        PlayerInfo info = new PlayerInfo();

        // FlagSetter given only an int becomes a mode change, and FormatUpdater given only a size
        // becomes a size change.
        new FlagSetter(5).consume(listener);
        new FormatUpdater(size).consume(listener);
        // InputContentCommitter picks the event by its kind: 16 details, 17 items, 18 text, 19
        // player, 20 metadata and 3 info.
        new InputContentCommitter(details, 16).consume(listener);
        new InputContentCommitter(items, 17).consume(listener);
        new InputContentCommitter(text, 18).consume(listener);
        // The holder form delivers the details of the player it wraps, not the holder itself.
        new InputContentCommitter(new PlayerHolder(new Player(playerDetails)), 19).consume(listener);
        new InputContentCommitter(metadata, 20).consume(listener);
        new InputContentCommitter(info, 3).consume(listener);
        // With no arguments, it delivers the shared DefaultInstance singleton.
        new InputContentCommitter().consume(listener);

        assertEquals(List.of("mode 5", size, details, items, text, playerDetails, metadata, info,
            shared.DefaultInstance.INSTANCE), calls);
    }
}
