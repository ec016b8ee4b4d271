/*
 * Runs the shared video step unchanged. In the chains it is the doubling video that follows a
 * double-reward step.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdHandler extends BaseVideoHandler {

    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        super.handle(rewardRequestBean);
    }
}
