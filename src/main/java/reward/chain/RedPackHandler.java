/*
 * Shows a red-packet dialog and waits for the user. The open action forwards the bean to the next
 * handler, while the close action only logs and neither advances nor ends the chain.
 */
package reward.chain;

import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.dialog.RewardDialog;
import com.android.reward.rewardchain.RewardRequestBean;

/**
 * 处理红包事件
 */
public final class RedPackHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // An invalid activity ends the flow here, before the dialog is created.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示红包对话框");
        // This dialog carries no amount.
        RewardDialog rewardDialog = RewardDialog.newVideoInstance(bean.getActivity());
        rewardDialog.withListener(new RewardDialog.RewardListener() {
            @Override
            public void onReward() {
                Logger.info("RewardHandler","红包对话框，点击了开按钮，交给后继者处理");
                ChainHandler next = RedPackHandler.this.getNext();
                if(next != null){
                    next.handle(bean);
                }
            }

            @Override
            public void onDismiss() {
                Logger.info("RewardHandler","红包对话框，点击了关闭按钮");
            }
        });
        rewardDialog.show(bean.getActivity());
    }
}
