/*
 * Map step for the doubled task report. It stores the response's task coin as the bean's
 * rewardAmount, fires the double-task success callback, and returns the response unchanged.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import reward.model.TaskResponse;

public final class ReportDoubleMapper<T,R> implements Function{
        public final RewardRequestBean bean;

        public ReportDoubleMapper(RewardRequestBean bean) {
            this.bean = bean;
        }

        public final TaskResponse applyResult(TaskResponse it) {

            Intrinsics.checkNotNullParameter(it, "it");
            bean.setRewardAmount(it.getTaskCoin());
            bean.getReportDoubleTaskSuccessCallback().invoke();
            return it;
        }

    @Override
    public Object apply(Object o) {
            return applyResult((TaskResponse) o);
    }
    }
