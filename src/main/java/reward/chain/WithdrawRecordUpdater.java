/*
 * Runs only after a successful withdraw call. It calls resetFlag on the given local state as a
 * side effect, then passes the same response on unchanged through Single.just, so a failed request
 * never reaches it.
 */
package reward.chain;

import app.util2.Logger;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import reward.model.WithdrawResponse;
import app.repo.common.LocalStateRepository;

/**
 * 提现时，更新今日已提现记录到本地
 */
public final class WithdrawRecordUpdater<T, R> implements Function<WithdrawResponse, SingleSource<? extends WithdrawResponse>> {

    private final LocalStateRepository localState;

    public WithdrawRecordUpdater(LocalStateRepository localState) {
        this.localState = localState;
    }

    @Override
    public final SingleSource<? extends WithdrawResponse> apply(WithdrawResponse it) {
        Logger.log("RewardHandler", "提现操作：更新本地今日已提现记录");
        localState.resetFlag();
        return Single.just(it);
    }
}
