// Stand-in for a compat library's view helper (the real library isn't available here).
package compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewSupport {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
