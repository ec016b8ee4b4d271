package reward.transform;

import com.android.reward.netweork.exception.RewardException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A SingleObserver that hands a failure on as a RewardException.
 */
public abstract class ResultObserver<T> implements SingleObserver<T> {
    public abstract void onResult(T result);

    public abstract void onFailure(RewardException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof RewardException ? (RewardException) e : new RewardException(e));
    }
}
