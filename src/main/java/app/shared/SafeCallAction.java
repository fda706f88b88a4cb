package app.shared;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import collections.EmptyItems;
import core.UnitValue;
import functions.Func0;
import runtime.FunctionBase;

/**
 * Types 0 to 3 just run the wrapped action and return Unit. Any other type returns the action's
 * result as a List.
 */
public final class SafeCallAction extends FunctionBase implements Func0 {
    public final int type;
    public final Func0 action;

    public SafeCallAction(Func0 action, int type) {
        super(0);
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                action.invoke();
                return UnitValue.INSTANCE;
            case 2:
                action.invoke();
                return UnitValue.INSTANCE;
            case 3:
                action.invoke();
                return UnitValue.INSTANCE;
            default:
                List list;
                try {
                    // the wrapped call may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result must be a List, otherwise a ClassCastException is thrown.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // A peer-verification failure produces an empty list, and the caller does not
                    // see the exception.
                    list = EmptyItems.INSTANCE;
                }
                return list;
        }
    }
}
