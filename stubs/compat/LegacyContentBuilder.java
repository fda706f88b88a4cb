// Stand-in for a compat library's pre-31 content info builder (not served here in this form).
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clipData;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clipData, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
