/*
 * RxJava Single transformer that moves work off the main thread and delivers results back to it.
 */
package app.core.net;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IoMainTransformer<T> implements SingleTransformer<T, T> {
    public static <T> IoMainTransformer<T> create() {
        return new IoMainTransformer<T>();
    }
    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // Subscription and disposal both run on the io scheduler, and the result is observed on
        // the Android main thread. Apply it with compose(IoMainTransformer.create()).
        return upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
