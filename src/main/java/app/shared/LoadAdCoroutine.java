package app.shared;

import android.content.Context;

import com.google.android.gms.internal.ads.W3;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadRequest;
import continuations.ContinuationRef;
import coroutines.SuspendBlock;
import core.UnitValue;
import functions.Func2;
import results.Results;

/**
 * Issues a single app-open ad load with the given unit id and request. The results go to
 * AppOpenLoadCallback.
 */
public final class LoadAdCoroutine extends SuspendBlock implements Func2 {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AppOpenAdManager adManager;

    public LoadAdCoroutine(Context context, String adUnitId, AdLoadRequest request, AppOpenAdManager adManager, ContinuationRef continuation) {
        super(continuation);
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adManager = adManager;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation) {
        return new LoadAdCoroutine(this.context, this.adUnitId, this.request, this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationRef continuation = (ContinuationRef) obj2;
        // Each invocation runs on a fresh copy bound to the caller's continuation, so instances
        // are not reused between runs.
        LoadAdCoroutine adCoroutine = (LoadAdCoroutine) create(continuation);
        UnitValue unit = UnitValue.INSTANCE;
        adCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any load starts.
        Results.throwIfFailure(obj);
        AdLoadCallbackBase adLoadCallback = new AppOpenLoadCallback(this.adManager);
        W3.a(this.context, this.adUnitId, this.request, adLoadCallback);
        return UnitValue.INSTANCE;
    }
}
