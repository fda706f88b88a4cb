/*
 * Coroutine body run for MyApplication that schedules ad SDK initialization on the main thread and
 * creates the application's AppOpenAdManager. invoke builds a fresh copy bound to the given
 * continuation and runs its body straight through, since the body never suspends.
 */
package app.shared;

import android.os.Handler;
import android.os.Looper;

import com.brasavan.alamazighia.amazigh.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public InitAdsCoroutine(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InitAdsCoroutine(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitAdsCoroutine adsCoroutine = (InitAdsCoroutine) create(continuation);
        Unit unit = Unit.INSTANCE;
        adsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MyApplication app = this.application;
        app.getClass();
        // The post only queues initialization; the manager below is created without waiting for
        // that queued task to run or finish.
        new Handler(Looper.getMainLooper()).post(new AppOpenRunnable(app, 1));
        // AppOpenRunnable type 0 needs this assignment; until it happens, showing an ad throws.
        app.appOpenAdManager = new AppOpenAdManager();
        return Unit.INSTANCE;
    }
}
