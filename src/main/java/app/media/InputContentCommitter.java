package app.media;

import video.FrameReleaseTimer;

import androidx.core.view.ViewCompat;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.Util;
import androidx.core.view.inputmethod.InputConnectionCompat;

import codec.CodecUtils;
import codec.ScoreProvider;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import player.TrackFormat;
import player.MediaDetails;
import player.PlaybackError;
import player.PlayerListener;
import player.PlayerHolder;

public final class InputContentCommitter implements util.ListenerEvent, extractor.TimestampConverter,
        transform.Transform, deferred.AvailabilityHandler, ScoreProvider, components.InstanceFactory {
    public final int kind;
    /**
     * Its type depends on the method called: a qualified key, view, format, stream metadata,
     * store, frame timer, load data or listener payload.
     */
    public final Object target;

    public InputContentCommitter() {
        kind = 15;
        shared.DefaultInstance instance = shared.DefaultInstance.INSTANCE;
        target = instance;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Target must be a QualifiedKey here; it selects the executor handed to the reporter.
        return new usage.UsageReporter((Context) container.get(Context.class),
            ((core.AppHandle) container.get(core.AppHandle.class)).getKey(),
            container.allOf(components.QualifiedKey.of(usage.UsageConsumer.class)),
            container.providerOf(platform.UserAgentSource.class),
            (Executor) container.getQualified((components.QualifiedKey) target));
    }

    @Override
    public Object apply(Object item) {
        // The entry is returned unchanged after target is dereferenced, so a null target throws
        // NullPointerException.
        source.SourceEntry entry = (source.SourceEntry) item;
        ((source.SourceHandler) target).getClass();
        return entry;
    }

    @Override
    public int matches(Object item) {
        codec.CodecInfo codecInfo = (codec.CodecInfo) item;
        codecInfo.getClass();
        TrackFormat format = (TrackFormat) target;
        String codecMimeType = codecInfo.mimeType;
        String formatMimeType = format.mimeType;
        // A codec matches when its MIME type equals the format's own or the alternate one derived
        // from the format; the score is 1 only if it also supports the format, otherwise 0.
        boolean mimeMatches = codecMimeType.equals(formatMimeType)
            || codecMimeType.equals(CodecUtils.alternateMimeType(format));

        return mimeMatches && codecInfo.supportsFormat(format, false) ? 1 : 0;
    }

    public boolean commitContent(platform.CompatWrapper inputContentInfo, int flags, Bundle opts) {
        int sdk = Build.VERSION.SDK_INT;

        // bit 1: the IME asked for read permission on the content URI
        if (sdk >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ime.ContentInfoImpl) inputContentInfo.wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A permission failure ends the commit with false before any content reaches the
                // view.
                return false;
            }

            // The caller's bundle is copied, not changed, before the content info is added to it.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                (Parcelable) ((ime.ContentInfoImpl) inputContentInfo.wrapped).unwrap());
        }

        ime.ContentInfoImpl content = (ime.ContentInfoImpl) inputContentInfo.wrapped;
        ClipData data = new ClipData(content.getDescription(),
            new ClipData.Item(content.getContentUri()));

        compat.ContentBuilder builder;
        // API 31 and later use the platform-backed builder; older releases use the legacy builder,
        // with the same clip and source value 2 either way.
        if (sdk >= 31) {
            builder = new platform.CompatWrapper(data, 2);
        }
        else {
            var clip = new compat.LegacyContentBuilder();
            clip.clipData = data;
            clip.source = 2;
            builder = clip;
        }

        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(opts);

        // The commit counts as successful only when performReceiveContent returns null. Any non-null
        // result means false.
        return ViewCompat.performReceiveContent((View) target, builder.build()) == null;
    }

    @Override
    public long scaleTimestamp(long timeUs) {
        extractor.StreamMetadata metadata = (extractor.StreamMetadata) target;
        // Microseconds become a sample index, clamped to 0 through totalSamples - 1; for example
        // 500000 us at 44100 Hz gives 22050. The product timeUs * sampleRate must fit in a long.
        long sampleIndex = (timeUs * metadata.sampleRate) / 1000000;

        return Util.constrainValue(sampleIndex, 0, metadata.totalSamples - 1);
    }

    @Override
    public void handle(deferred.ValueProvider task) {
        // Both branches act the same: fetch the provided value and check it with Guards, then
        // clear the store's pending reference.
        switch (kind) {
            case 7: {
                registry.DeferredStore store = (registry.DeferredStore) target;
                store.getClass();
                // task.get() runs before the clear, so if it throws, pending keeps its current
                // value.
                checks.Guards.check(task.get());
                store.pending.set(null);
                return;
            }
            default: {
                registry.DeferredStore store = (registry.DeferredStore) target;
                store.getClass();
                checks.Guards.check(task.get());
                store.pending.set(null);
                return;
            }
        }
    }

    @Override
    public void consume(Object item) {
        switch (kind) {
            case 0: {
                MetricsCollector collector = (MetricsCollector) item;
                collector.getClass();
                // Kind 0 keeps only the failed load's data type on the collector.
                collector.errorDataType = ((MediaLoadData) target).dataType;
                break;
            }
            case 1:
                ((MetricsCollector) item).pendingError = (PlaybackError) target;
                break;
            case 2: {
                MetricsCollector collector = (MetricsCollector) item;
                decoder.DecoderStats info = (decoder.DecoderStats) target;
                // Counters add up across events; they are not replaced.
                collector.droppedFrames += info.droppedBuffers;
                collector.renderedFrames += info.renderedBuffers;
                break;
            }
            case 16:
                ((PlayerListener) item).onDetailsChanged((MediaDetails) target);
                break;
            case 17:
                ((PlayerListener) item).onItemsChanged((List) target);
                break;
            case 18:
                ((PlayerListener) item).onTextChanged((text.TextGroup) target);
                break;
            case 19:
                ((PlayerListener) item).onDetailsChanged(((PlayerHolder) target).player.details);
                break;
            case 20:
                ((PlayerListener) item).onMetadata((meta.MetadataBundle) target);
                break;
            // Any unlisted kind treats target as a PlayerInfo.
            default:
                ((PlayerListener) item).onInfoChanged((player.PlayerInfo) target);
        }
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseTimer helper = (FrameReleaseTimer) target;
        helper.getClass();

        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // At 60 Hz this gives 16666666 ns per vsync, and the offset, 80 percent of that, is
            // 13333332 ns.
            helper.vsyncDurationNs = (long) (1000000000 / refreshRate);
            helper.vsyncOffsetNs = (helper.vsyncDurationNs * 80) / 100;
        }
        else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper",
                "Unable to query display refresh rate");
            // With no display both values are set to C.TIME_UNSET.
            helper.vsyncDurationNs = C.TIME_UNSET;
            helper.vsyncOffsetNs = C.TIME_UNSET;
        }
    }

    /**
     * Only the load data is kept, as the payload kind 0 reads for errorDataType.
     */
    public InputContentCommitter(EventContext event, mediasource.LoadInfo loadInfo, MediaLoadData loadData,
            IOException error, boolean canceled) {
        kind = 0;
        this.target = loadData;
    }

    public InputContentCommitter(EventContext event, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public InputContentCommitter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
