/*
 * Click handler for the privacy policy and terms of use screens that closes the screen, possibly
 * after an ad. The type code picks which activity kind is held. In both cases it builds an
 * ActivityFinishAction. When AdGate reports it is ready, that action goes to AdGate.showThen
 * wrapped in a SafeCallAction; otherwise the screen finishes at once.
 */
package app.shared;

import android.view.View;

import com.brasavan.alamazighia.amazigh.PrivacyPolicyActivity;
import com.brasavan.alamazighia.amazigh.TermsOfUseActivity;

import compat.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import services.AdGate;

public final class PolicyClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public PolicyClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = PrivacyPolicyActivity.REQUEST_CODE;
                // The cast assumes type 0 was paired with a PrivacyPolicyActivity; any other
                // pairing throws ClassCastException.
                PrivacyPolicyActivity ctx = (PrivacyPolicyActivity) activity;
                Intrinsics.checkNotNullParameter(ctx, "this$0");
                Function0 callback = new ActivityFinishAction(ctx, 0);
                boolean pending = AdGate.isReady(ctx);
                if (pending) {
                    // SafeCallAction type 1 simply invokes the wrapped finish, so the screen
                    // closes whenever AdGate calls it back.
                    AdGate.showThen(ctx, new SafeCallAction(callback, 1));
                    return;
                }
                callback.invoke();
                return;
            default:
                int i2 = TermsOfUseActivity.REQUEST_CODE;
                TermsOfUseActivity ctx2 = (TermsOfUseActivity) activity;
                Intrinsics.checkNotNullParameter(ctx2, "this$0");
                Function0 callback2 = new ActivityFinishAction(ctx2, 1);
                boolean pending2 = AdGate.isReady(ctx2);
                if (pending2) {
                    // Type 3 behaves like type 1 in SafeCallAction: it invokes the wrapped finish
                    // for the terms screen.
                    AdGate.showThen(ctx2, new SafeCallAction(callback2, 3));
                    return;
                }
                callback2.invoke();
                return;
        }

    }
}
