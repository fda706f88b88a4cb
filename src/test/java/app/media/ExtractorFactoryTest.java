/*
 * Checks ExtractorFactory's kinds: which ones throw ClassNotFoundException when asked for an
 * extractor constructor, how kinds 27, 28 and 0 report a device type from the app's SDK levels and
 * the TV feature, and that fromBundle gives defaults for missing colour keys.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.ColorProfile;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {
    @Test
    public void missingExtractorClassThrowsToCaller() {
        // Kinds 25 and 0 both pass the missing class on to the caller rather than returning null.
        assertThrows(ClassNotFoundException.class, () -> new ExtractorFactory(25).getExtractorConstructor());
        assertThrows(ClassNotFoundException.class, () -> new ExtractorFactory(0).getExtractorConstructor());
    }

    @Test
    public void deviceTypeBySdkVersionsAndFeatures() {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().targetSdkVersion = 33;
        context.getApplicationInfo().minSdkVersion = 21;
        // Kind 27 reports targetSdkVersion and kind 28 reports minSdkVersion, each as a decimal
        // string.
        assertEquals("33", new ExtractorFactory(27).getDeviceType(context));
        assertEquals("21", new ExtractorFactory(28).getDeviceType(context));
        // Kind 0 gives an empty string on a plain device, and tv once the television feature is
        // declared.
        assertEquals("", new ExtractorFactory(0).getDeviceType(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", new ExtractorFactory(0).getDeviceType(context));
    }

    @Test
    public void fromBundleDefaultsMissingKeys() {
        Bundle bundle = new Bundle();
        bundle.putInt(ColorProfile.KEY_COLOR_SPACE, 1);
        // Only the colour space is set, so range and transfer fall back to -1 and the HDR info
        // stays null.
        ColorProfile profile = (ColorProfile) new ExtractorFactory(0).fromBundle(bundle);
        assertEquals(1, profile.colorSpace);
        assertEquals(-1, profile.colorRange);
        assertEquals(-1, profile.colorTransfer);
        assertNull(profile.hdrInfo);
    }
}
