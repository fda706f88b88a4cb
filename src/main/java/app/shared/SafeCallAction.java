/*
 * Wraps a Function0 and runs it when invoked, with behavior chosen by the type code. Types 0
 * through 3 call the action and return Unit. Any other type returns the action's result as a List,
 * and substitutes an empty list if the call throws SSLPeerUnverifiedException.
 */
package app.shared;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafeCallAction extends Lambda implements Function0 {
    public final int type;
    public final Function0 action;

    public SafeCallAction(Function0 action, int type) {
        super(0);
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            default:
                List list;
                try {
                    // the wrapped call may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast expects the wrapped action to return a List; any other result type
                    // throws ClassCastException instead of falling back.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only this one exception is caught; every other exception reaches the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
