/*
 * Maps the locally stored withdrawn-today flag to the withdraw request. A true flag throws a
 * RewardException with the today-withdraw-finished code; flatMap turns that into an error, which
 * WithdrawHandler recognises by its code. A false flag calls the withdraw API for the bean's
 * reward amount.
 */
package reward.chain;

import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;
import app.util2.Logger;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import reward.model.WithdrawResponse;
import app.repo.common.UserInfoRepository;
import reward.repository.RewardRepository;

/**
 * 提现：检查是否可提现，今日已提现的话，抛出 RewardException，
 * 否则通过接口访问提现操作。输入的 Boolean 值表示是否已经提现过。
 */
public final class TodayWithdrawCheck<T, R> implements Function<Boolean, SingleSource<? extends WithdrawResponse>> {

    private final RewardRequestBean bean;

    public TodayWithdrawCheck(RewardRequestBean bean) {
        this.bean = bean;
    }

    @Override
    public final SingleSource<? extends WithdrawResponse> apply(Boolean isWithDrawn) throws RewardException {
        if (isWithDrawn) {
            Logger.log("RewardHandler", "提现操作：本地存在今日已提现记录");
            throw new RewardException(ErrorCodeMessageEnum.RESULT_TODAY_WITHDRAW_FINISHED.getMsg(),
                    ErrorCodeMessageEnum.RESULT_TODAY_WITHDRAW_FINISHED.getCode());
        }
        Logger.log("RewardHandler", "提现操作：访问接口提现");
        // The Single returned here becomes the next stage of the flatMap pipeline in
        // WithdrawHandler.
        return UserInfoRepository.create(RewardRepository.INSTANCE).getWithdrawInfo(bean.getRewardAmount());
    }
}
