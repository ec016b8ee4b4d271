package app.core.rx;

import h.a.l_2;

import i.x.c.r;

public final class RxExtensionsKt {

    /**
     * 统一处理线程切换： io-main 线程调度
     */
    public static final <T> l_2<T> ioToMainSingle(l_2<T> receiver) {
        r.e(receiver, "$this$io2main");
        // Subscribes on the io scheduler and delivers results on the main thread.
        l_2<T> result = receiver.D(h.a.h0.a.b()).t(h.a.x.b.a.a());
        r.d(result, "subscribeOn(Schedulers.i…dSchedulers.mainThread())");
        return result;
    }

    public static final <T> h.a.r<T> ioToMainObservable(h.a.r<T> $this$io2main) {
        r.e($this$io2main, "$this$io2main");
        // Same io-to-main switch for observable streams.
        h.a.r<T> result = $this$io2main.v(h.a.h0.a.b()).p(h.a.x.b.a.a());
        r.d(result, "subscribeOn(Schedulers.i…dSchedulers.mainThread())");
        return result;
    }
}
