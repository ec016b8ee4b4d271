/*
 * Runs the shared video step with no extra condition, after the non-null check on the bean.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleVideoHandler extends BaseVideoHandler {

    @Override
    public void handle(RewardRequestBean rewardRequestBean) {

        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        super.handle(rewardRequestBean);
    }
}
