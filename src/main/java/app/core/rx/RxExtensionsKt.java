/*
 * Helpers that subscribe an RxJava stream on the io scheduler and observe it on the main thread,
 * for both Observable and Single. Within each type, one overload does the work and the other
 * forwards to it.
 */
package app.core.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {

    /**
     * 统一处理线程切换： io-main 线程调度
     */
    public static final <T> Observable<T> ioToMainSingle(Observable<T> receiver) {
        // Fails immediately on a null receiver instead of failing later inside the chain.
        Intrinsics.checkNotNullParameter(receiver, "$this$io2main");
        // Unlike IoMainTransformer, there is no unsubscribeOn here, so disposal runs on whichever
        // thread disposes.
        Observable<T> result = receiver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.i…dSchedulers.mainThread())");
        return result;
    }

    public static final <T> Observable<T> ioToMainObservable(Observable<T> receiver) {
        return ioToMainSingle(receiver);
    }

    public static final <T> io.reactivex.Single<T> ioToMainSingle(io.reactivex.Single<T> receiver) {
        // Forwards to the Single overload below, which performs the switch.
        return ioToMainObservable(receiver);
    }

    public static final <T> io.reactivex.Single<T> ioToMainObservable(io.reactivex.Single<T> $this$io2main) {
        Intrinsics.checkNotNullParameter($this$io2main, "$this$io2main");
        // Same io-to-main switch for Single streams.
        io.reactivex.Single<T> result = $this$io2main.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(Schedulers.i…dSchedulers.mainThread())");
        return result;
    }
}
