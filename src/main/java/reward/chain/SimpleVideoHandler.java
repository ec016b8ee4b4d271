package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import i.x.c.r;

/**
 * Same behaviour as the base video flow, used as the first video step in the one-time chains.
 */
public final class SimpleVideoHandler extends BaseVideoHandler {

    @Override
    public void handle(RewardRequestBean rewardRequestBean) {

        r.e(rewardRequestBean, "bean");
        super.handle(rewardRequestBean);
    }
}
