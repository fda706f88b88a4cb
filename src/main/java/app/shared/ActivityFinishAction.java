/*
 * Packs four no-argument actions into one Function0, picked by the type code given at
 * construction. Types 0 and 1 finish the held privacy policy or terms of use activity. Type 2
 * passes the held value to J_2.g. Any other type returns the held value cast to a List.
 */
package app.shared;

import androidx.lifecycle.J_2;
import androidx.lifecycle.S_2;

import com.brasavan.alamazighia.amazigh.PrivacyPolicyActivity;
import com.brasavan.alamazighia.amazigh.TermsOfUseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinishAction extends Lambda implements Function0 {
    public final int type;
    public final Object value;

    public ActivityFinishAction(Object value, int type) {
        super(0);
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                ((PrivacyPolicyActivity) value).finish();
                return Unit.INSTANCE;
            case 1:
                ((TermsOfUseActivity) value).finish();
                return Unit.INSTANCE;
            case 2:
                return J_2.g((S_2) value);
            default:
                return (List) value;
        }
    }
}
