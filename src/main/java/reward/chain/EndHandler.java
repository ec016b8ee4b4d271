package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import i.x.c.r;

/**
 * Terminal handler: it fires the chain-end callback and never calls next.
 */
public final class EndHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        r.e(rewardRequestBean, "bean");
        rewardRequestBean.getChainEndCallback().invoke();
    }
}
