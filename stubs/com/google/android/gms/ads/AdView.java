// Stand-in for an ads SDK's banner view: it shows a placeholder, never a real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import adsapi.AdLoadRequest;

public final class AdView extends TextView {
    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRequest(AdLoadRequest request) {
        this.request = request;
        setText("Ad");
    }
}
