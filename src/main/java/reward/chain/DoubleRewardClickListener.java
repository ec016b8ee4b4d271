/*
 * Close-button listener that ends the reward chain by invoking the bean's chainEndCallback,
 * without handing the bean to any later handler.
 */
package reward.chain;

import android.view.View;

import com.android.reward.rewardchain.RewardRequestBean;

/**
 * 领取奖励对话框的关闭按钮点击监听器
 * 用于在点击时调用责任链的结束回调函数
 */
public final class DoubleRewardClickListener implements View.OnClickListener {
    public final RewardRequestBean bean;

    public DoubleRewardClickListener(RewardRequestBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        bean.getChainEndCallback().invoke();
    }
}
