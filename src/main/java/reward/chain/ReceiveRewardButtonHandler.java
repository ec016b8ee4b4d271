/*
 * Optionally inserts a reward dialog into the chain, gated by the config switch
 * receive_reward_button_dialog_switch. When the switch is enabled, the dialog's reward button
 * forwards the bean to the next handler. When it is disabled, the bean is forwarded at once with
 * no dialog.
 */
package reward.chain;

import android.content.DialogInterface;

import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.ReceiveRewardDialog;
import app.core.config.ConfigManager;
import app.util2.Logger;

/**
 * 显示带领取奖励按钮的对话框
 */
public final class ReceiveRewardButtonHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // The switch is checked each time handle runs. Both paths lead to the same successor and
        // differ only in whether the user must tap first.
        if(ConfigManager.getInstance().isEnabled("receive_reward_button_dialog_switch")) {
            Logger.info("RewardHandler", "显示带领取奖励不翻倍按钮的对话框");
            // Only a reward callback is attached; no close listener is registered on this dialog.
            ReceiveRewardDialog rewardDialog = ReceiveRewardDialog.newRewardInstance(bean.getActivity(), bean.getRewardAmount());
            rewardDialog.setRewardCallback(new ReceiveRewardDialog.DialogCallback() {
                @Override
                public void onAction(DialogInterface dialog) {
                    Logger.info("RewardHandler", "带领取奖励不翻倍按钮的对话框，用户点击了领取翻倍奖励按钮，交给后继者处理");
                    ChainHandler next = getNext();
                    if (next != null) {
                        next.handle(bean);
                    }
                }
            });
            rewardDialog.show(bean.getActivity());
        } else {
            ChainHandler next = getNext();
            if(next != null){
                next.handle(bean);
            }
        }
    }
}
