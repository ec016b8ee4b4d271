/*
 * Flat-map step for the barter report that runs the bean's matching success callback and re-emits
 * the same response through Single.just.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import reward.model.TaskResponse;

public final class BarterReportMapper<T,R> implements Function<TaskResponse, SingleSource<? extends TaskResponse>>{
        public final RewardRequestBean bean;

        public BarterReportMapper(RewardRequestBean bean) {
            this.bean = bean;
        }

    @Override
    public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // While doubleReward is false, the response's task coin becomes the bean's
            // rewardAmount. Once BarterReportHandler has set the flag, only the double-task
            // callback runs and rewardAmount is left unchanged.
            if(!bean.getDoubleReward()){
                bean.setRewardAmount(it.getTaskCoin());
                bean.getReportTaskSuccessCallback().invoke();
            } else {
                bean.getReportDoubleTaskSuccessCallback().invoke();
            }
            return Single.just(it);
    }
    }
