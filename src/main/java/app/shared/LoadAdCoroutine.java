/*
 * Coroutine body that AppOpenAdManager.loadAd launches on the IO dispatcher to request one app
 * open ad. It carries the context, ad unit id and request, and hands the SDK an
 * AppOpenLoadCallback bound to the same manager, so the result lands in that manager's fields.
 */
package app.shared;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;

import adload.AdLoadCallbackBase;
import adsapi.AdLoadRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final AppOpenAdManager adManager;

    public LoadAdCoroutine(Context context, String adUnitId, AdLoadRequest request, AppOpenAdManager adManager, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adManager = adManager;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets a new instance holding all four inputs and tied to the given
        // continuation, so every launch runs with its own object.
        return new LoadAdCoroutine(this.context, this.adUnitId, this.request, this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        LoadAdCoroutine adCoroutine = (LoadAdCoroutine) create(continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes within this call; its result is
        // discarded and Unit returned.
        adCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdLoadCallbackBase adLoadCallback = new AppOpenLoadCallback(this.adManager);
        // The outcome is not returned here. It reaches the manager only through the callback,
        // which clears isLoading on either result.
        FullScreenAd.load(this.context, this.adUnitId, this.request, adLoadCallback);
        return Unit.INSTANCE;
    }
}
