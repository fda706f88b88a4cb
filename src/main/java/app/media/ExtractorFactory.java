package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorFactory implements util.ListenerEvent, player.BundleCreator, hooks.ResetHook,
        platform.ContextInfoExtractor {
    /**
     * Selects behavior: 25 takes the FLAC path in getExtractorConstructor, 27 and 28 the SDK
     * answers in getDeviceType; any other value takes each method's default branch.
     */
    public final int kind;

    public ExtractorFactory(int value) {
        kind = value;
    }

    public Constructor getExtractorConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loading by name lets this run when the extension classes are absent from the app;
        // ClassNotFoundException and the other reflective failures propagate to the caller.
        switch (kind) {
            case 25:
                Class<?> flacLibraryClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
                Object isFlacAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null);

                // isAvailable returns an Object, so Boolean.TRUE.equals treats null and false
                // alike as unavailable, which yields null instead of a constructor.
                if (Boolean.TRUE.equals(isFlacAvailable)) {
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                            .asSubclass(extractor.StreamExtractor.class).getConstructor(int.class);
                }
                return null;
            // Any kind other than 25 looks up the MIDI extractor's no-argument constructor.
            default:
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                        .asSubclass(extractor.StreamExtractor.class).getConstructor();
        }
    }

    /**
     * There is nothing to reset, so the hook does nothing.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void consume(Object item) {
        int current = kind;
        MetricsCollector collector = (MetricsCollector) item;
        // Every branch, default included, does the same dereference, so a null collector throws
        // NullPointerException and no collector state changes for any kind.
        switch (current) {
            case 0:
                collector.getClass();
                break;
            case 1:
                collector.getClass();
                break;
            case 2:
                collector.getClass();
                break;
            case 3:
                collector.getClass();
                break;
            case 4:
                collector.getClass();
                break;
            case 5:
                collector.getClass();
                break;
            case 6:
                collector.getClass();
                break;
            case 7:
                collector.getClass();
                break;
            case 8:
                collector.getClass();
                break;
            case 9:
                collector.getClass();
                break;
            case 10:
                collector.getClass();
                break;
            case 11:
                collector.getClass();
                break;
            case 12:
                collector.getClass();
                break;
            case 13:
                collector.getClass();
                break;
            case 14:
                collector.getClass();
                break;
            case 15:
                collector.getClass();
                break;
            case 16:
                collector.getClass();
                break;
            case 17:
                collector.getClass();
                break;
            case 18:
                collector.getClass();
                break;
            case 19:
                collector.getClass();
                break;
            case 20:
                collector.getClass();
                break;
            default:
                collector.getClass();
        }
    }

    @Override
    public String getDeviceType(Context context) {

        switch (kind) {
            case 27:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Null application info gives an empty string instead of a version number.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 28:
                ApplicationInfo appInfo = context.getApplicationInfo();
                // minSdkVersion is read only on API 24 and later; older devices, or null
                // application info, give an empty string.
                return appInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(appInfo.minSdkVersion) : "";
            default:
                // Features are tested in order and the first match wins, so a device reporting
                // both television and watch gives "tv"; embedded is tested only on API 26 and
                // later, and no match gives an empty string.
                int sdk = Build.VERSION.SDK_INT;
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                        ? "embedded" : "";
        }

    }

    @Override
    public player.Bundled fromBundle(Bundle bundle) {
        // Missing integer keys default to -1 and a missing HDR array comes back null.
        return new video.ColorProfile(bundle.getInt(video.ColorProfile.KEY_COLOR_SPACE, -1),
            bundle.getInt(video.ColorProfile.KEY_COLOR_RANGE, -1),
            bundle.getInt(video.ColorProfile.KEY_COLOR_TRANSFER, -1),
            bundle.getByteArray(video.ColorProfile.KEY_HDR_INFO));
    }

    /**
     * Kind 13 takes the default branch in getExtractorConstructor and getDeviceType.
     */
    public ExtractorFactory(EventContext event) {
        kind = 13;
    }

    public ExtractorFactory(EventContext event, int count) {
        this.kind = 5;
    }

    public ExtractorFactory(EventContext event, int count, long elapsedMs, long totalMs) {
        this.kind = 12;
    }

    /**
     * Kind comes from the caller here, so this constructor can select any of the special codes 25,
     * 27 or 28.
     */
    public ExtractorFactory(EventContext event, Object item, int value) {
        kind = value;
    }

    public ExtractorFactory(EventContext event, boolean flag) {
        kind = 7;
    }
}
