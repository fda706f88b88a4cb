package app.shared;

import continuations.ContinuationRef;
import coroutines.SuspendBlock;
import core.UnitValue;
import functions.Func2;
import results.Results;

/**
 * Clears the manager's loading flag so that the next loadAd can start a request.
 */
public final class ResetLoadingCoroutine extends SuspendBlock implements Func2 {
    public final AppOpenAdManager adManager;

    public ResetLoadingCoroutine(AppOpenAdManager adManager, ContinuationRef continuation) {
        super(continuation);
        this.adManager = adManager;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation) {
        return new ResetLoadingCoroutine(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationRef continuation = (ContinuationRef) obj2;
        ResetLoadingCoroutine loadingCoroutine = (ResetLoadingCoroutine) create(continuation);
        UnitValue unit = UnitValue.INSTANCE;
        loadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown, and in that case the flag stays set.
        Results.throwIfFailure(obj);
        adManager.isLoading = false;
        return UnitValue.INSTANCE;
    }
}
