/*
 * Shows a reward dialog with a double-reward button for the bean's rewardAmount. Pressing that
 * button forwards the bean to the next handler, while the close button ends the chain through
 * DoubleRewardClickListener.
 */
package reward.chain;

import android.content.DialogInterface;

import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.ReceiveRewardDialog;

/**
 * 显示带领取奖励翻倍按钮的对话框
 */
public final class DoubleRewardHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // If the activity is not valid, the method returns without showing a dialog or calling
        // chainEndCallback, so the flow stops silently here.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示带领取奖励翻倍按钮的对话框");
        ReceiveRewardDialog rewardDialog = ReceiveRewardDialog.newMultipleInstance(bean.getActivity(),bean.getRewardAmount(),2);
        rewardDialog.setDoubleCallback(new ReceiveRewardDialog.DialogCallback(){
            @Override
            public void onAction(DialogInterface dialog) {
                Logger.info("RewardHandler","带领取奖励翻倍按钮的对话框，用户点击了领取翻倍奖励按钮，交给后继者处理");
                ChainHandler next = DoubleRewardHandler.this.getNext();
                if(next != null){
                    next.handle(bean);
                }
            }
        });
        rewardDialog.setCloseClickListener(new DoubleRewardClickListener(bean));
        rewardDialog.show(bean.getActivity());
    }
}
