/*
 * Coroutine body that clears AppOpenAdManager.isLoading, letting the next loadAd call start a new
 * request. invoke creates a copy bound to the given continuation and runs the body to completion
 * at once, since it has no suspension point.
 */
package app.shared;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenAdManager adManager;

    public ResetLoadingCoroutine(AppOpenAdManager adManager, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ResetLoadingCoroutine(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ResetLoadingCoroutine loadingCoroutine = (ResetLoadingCoroutine) create(continuation);
        Unit unit = Unit.INSTANCE;
        loadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Without this reset, loadAd keeps returning early for as long as the flag stays true.
        adManager.isLoading = false;
        return Unit.INSTANCE;
    }
}
