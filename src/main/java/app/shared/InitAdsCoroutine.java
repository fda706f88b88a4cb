package app.shared;

import android.os.Handler;
import android.os.Looper;

import com.brasavan.alamazighia.amazigh.MyApplication;

import continuations.ContinuationRef;
import coroutines.SuspendBlock;
import core.UnitValue;
import functions.Func2;
import results.Results;

/**
 * Starts ads initialization on the main thread and creates the app-open ad manager.
 */
public final class InitAdsCoroutine extends SuspendBlock implements Func2 {
    public final MyApplication application;

    public InitAdsCoroutine(MyApplication application, ContinuationRef continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation) {
        return new InitAdsCoroutine(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationRef continuation = (ContinuationRef) obj2;
        InitAdsCoroutine adsCoroutine = (InitAdsCoroutine) create(continuation);
        UnitValue unit = UnitValue.INSTANCE;
        adsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwIfFailure(obj);
        int i = MyApplication.launchCount;
        MyApplication app = this.application;
        app.getClass();
        // The post only queues the SDK initialization for the main looper. It does not wait for
        // it.
        new Handler(Looper.getMainLooper()).post(new AppOpenRunnable(app, 1));
        // AppOpenRunnable type 0 throws until this assignment has run.
        app.appOpenAdManager = new AppOpenAdManager();
        return UnitValue.INSTANCE;
    }
}
