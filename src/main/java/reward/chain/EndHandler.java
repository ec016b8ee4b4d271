/*
 * Ends a chain by invoking the bean's chain-end callback, which reports that every earlier step
 * passed the bean along.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class EndHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        rewardRequestBean.getChainEndCallback().invoke();
    }
}
