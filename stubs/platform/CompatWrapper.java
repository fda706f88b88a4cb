// Stand-in for a compat library's content info wrapper (not served here in this form).
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Unlike the compat library's API 31 builder, which wraps the platform ContentInfo.Builder, this
 * stub delegates to ContentInfoCompat.Builder.
 */
public final class CompatWrapper implements compat.ContentBuilder {
    public final Object wrapped;

    public CompatWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public CompatWrapper(ClipData clip, int source) {
        wrapped = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfoCompat.Builder) wrapped).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfoCompat.Builder) wrapped).setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return ((ContentInfoCompat.Builder) wrapped).build();
    }
}
