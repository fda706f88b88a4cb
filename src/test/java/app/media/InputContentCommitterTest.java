/*
 * Covers InputContentCommitter's kinds, chosen by the constructor's argument types: committing
 * keyboard content to a view, scaling a timestamp to a sample index, deriving vsync timing from a
 * display, matching a format to a codec, building a usage reporter from a dependency container,
 * and clearing a deferred store. ConstantSupplier is checked as well.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

import codec.CodecInfo;
import components.QualifiedKey;
import extractor.StreamMetadata;
import ime.ContentInfoImpl;
import platform.CompatWrapper;
import player.TrackFormat;
import player.TrackFormatBuilder;
import registry.DeferredStore;
import usage.UsageConsumer;
import usage.UsageReporter;
import video.FrameReleaseTimer;

@RunWith(RobolectricTestRunner.class)
public class InputContentCommitterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri contentUri = Uri.parse("content://media/1");
    private final Uri linkUri = Uri.parse("https://example.com/1");
    private boolean permissionAsked;
    private ContentInfoCompat received;

    private CompatWrapper content() {
        InputContentInfo info = new InputContentInfo(contentUri, new ClipDescription("image", new String[] {"image/png"}), linkUri);
        // Overriding requestPermission lets the test record whether commitContent asked for read
        // permission.
        return new CompatWrapper(new ContentInfoImpl(info) {
            @Override
            public void requestPermission() {
                permissionAsked = true;
            }
        });
    }

    private View receivingView() {
        View view = new View(context);
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received = payload;
            // Returning null tells the platform that nothing is left unconsumed, so the view has
            // taken the whole payload.
            return null;
        });
        return view;
    }

    @Test
    public void commitContentTrueOnlyWhenViewTakesAll() {
        // With flag 0 no permission is requested, and the payload carries the content URI, the
        // link URI and the input-method source.
        assertTrue(new InputContentCommitter(receivingView(), 0).commitContent(content(), 0, null));
        assertFalse(permissionAsked);
        assertEquals(contentUri, received.getClip().getItemAt(0).getUri());
        assertEquals(linkUri, received.getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.getSource());

        // A view with no receive-content listener consumes nothing, so commitContent returns
        // false.
        assertFalse(new InputContentCommitter(new View(context), 0).commitContent(content(), 0, null));
    }

    @Test
    public void permissionFlagAsksPermissionAndLeavesCallerBundle() {
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        // Flag 1 makes commitContent request permission.
        assertTrue(new InputContentCommitter(receivingView(), 0).commitContent(content(), 1, opts));
        assertTrue(permissionAsked);
        assertEquals("v", received.getExtras().getString("k"));
        assertNotNull(received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The extras are a copy: they hold the caller's key plus the input content info, while the
        // caller's bundle still holds only k.
        assertEquals(Set.of("k"), opts.keySet());
    }

    @Test
    public void scaleTimestampClampsToSamples() {
        InputContentCommitter converter = new InputContentCommitter(new StreamMetadata(44100, 100000), 0);
        // 2,000,000 µs is 2 s, and 2 × 44100 = 88200 samples.
        assertEquals(88200, converter.scaleTimestamp(2000000));
        // Negative times clamp to the first sample.
        assertEquals(0, converter.scaleTimestamp(-1000000));
        // 10 s would be 441000 samples, past the 100000 the stream has, so it clamps to the last
        // index, 99999.
        assertEquals(99999, converter.scaleTimestamp(10000000));
    }

    @Test
    public void updateRefreshRateFromDisplay() {
        FrameReleaseTimer timer = new FrameReleaseTimer();
        InputContentCommitter updater = new InputContentCommitter(timer, 0);
        updater.updateRefreshRate(null);
        // With no display, both vsync fields hold Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, timer.vsyncDurationNs);
        assertEquals(-9223372036854775807L, timer.vsyncOffsetNs);

        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setRefreshRate(50f);
        updater.updateRefreshRate(display);
        // At 50 Hz a frame lasts 1,000,000,000 / 50 = 20,000,000 ns, and the offset is 80% of
        // that, 16,000,000 ns.
        assertEquals(20000000L, timer.vsyncDurationNs);
        assertEquals(16000000L, timer.vsyncOffsetNs);
    }

    @Test
    public void matchesNeedsMimeAndSupport() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.mimeType = "video/dolby-vision";
        InputContentCommitter matcher = new InputContentCommitter(new TrackFormat(builder), 0);
        // A Dolby Vision format accepts a supported Dolby Vision codec and also a supported HEVC
        // one; AVC, or an HEVC codec reported as unsupported, gives 0.
        assertEquals(1, matcher.matches(new CodecInfo("video/dolby-vision", true)));
        assertEquals(1, matcher.matches(new CodecInfo("video/hevc", true)));
        assertEquals(0, matcher.matches(new CodecInfo("video/avc", true)));
        assertEquals(0, matcher.matches(new CodecInfo("video/hevc", false)));
    }

    @Test
    public void createBuildsReporterFromContainer() {
        QualifiedKey executorKey = QualifiedKey.of(Executor.class);
        Executor executor = Runnable::run;
        Set<Object> consumers = Set.of(new UsageConsumer() {});
        Supplier<Object> userAgent = () -> "agent";
        DependencyContainer container = new DependencyContainer() {
            public Object get(Class<?> type) {
                return type == Context.class ? context : new core.AppHandle("app-key");
            }

            public Set<?> allOf(QualifiedKey key) {
                return key.type == UsageConsumer.class ? consumers : null;
            }

            public Supplier<?> providerOf(Class<?> type) {
                return type == platform.UserAgentSource.class ? userAgent : null;
            }

            public Object getQualified(QualifiedKey key) {
                return key == executorKey ? executor : null;
            }
        };

        // Each reporter field comes from a different container lookup: the context and the app key
        // by class, the consumers as a set, the user agent as a supplier, and the executor through
        // the qualified key given to the constructor.
        UsageReporter reporter = (UsageReporter) new InputContentCommitter(executorKey, 0).create(container);
        assertSame(context, reporter.context);
        assertEquals("app-key", reporter.key);
        assertSame(consumers, reporter.consumers);
        assertSame(userAgent, reporter.userAgent);
        assertSame(executor, reporter.executor);
    }

    @Test
    public void constantSupplierCreateReturnsItsValue() {
        Object value = new Object();
        // The value comes back even with a null container.
        assertSame(value, new ConstantSupplier(value, 1).create(null));
    }

    @Test
    public void handleClearsPendingOnlyAfterCheck() {
        DeferredStore store = new DeferredStore();
        InputContentCommitter handler = new InputContentCommitter(store, 7);
        store.pending.set("waiting");
        // A supplier that yields null makes handle throw IllegalStateException before the pending
        // value is touched.
        assertThrows(IllegalStateException.class, () -> handler.handle(() -> null));
        assertEquals("waiting", store.pending.get());
        // A non-null result passes the check, and only then is pending cleared.
        handler.handle(() -> "ready");
        assertEquals(null, store.pending.get());
    }

    @Test
    public void applyReturnsEntry() {
        source.SourceEntry entry = new source.SourceEntry();
        // The entry handed in is returned unchanged, as the same instance.
        assertSame(entry, new InputContentCommitter(new source.SourceHandler(), 0).apply(entry));
    }
}
