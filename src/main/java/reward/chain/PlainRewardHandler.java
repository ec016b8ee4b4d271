/*
 * Shows a coin dialog for the bean's rewardAmount. Its default callback forwards the bean to the
 * next handler, and its close button ends the chain through PlainRewardClickListener.
 */
package reward.chain;

import android.content.DialogInterface;

import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.ReceiveRewardDialog;

/**
 * 显示仅提示获取了奖励，不带按钮的对话框
 */
public final class PlainRewardHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // An invalid activity stops the flow here, before any dialog is built and without calling
        // chainEndCallback.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示仅提示获取了奖励，不带按钮的对话框");
        ReceiveRewardDialog rewardDialog = ReceiveRewardDialog.newCoinInstance(bean.getActivity(),bean.getRewardAmount());
        rewardDialog.setDefaultCallback(new ReceiveRewardDialog.DialogCallback(){
            @Override
            public void onAction(DialogInterface dialog) {
                // With no successor, the flow ends after the default action without
                // chainEndCallback being invoked.
                ChainHandler next = PlainRewardHandler.this.getNext();
                if(next != null){
                    next.handle(bean);
                }
            }
        });
        rewardDialog.setCloseClickListener(new PlainRewardClickListener(bean));
        rewardDialog.show(bean.getActivity());
    }
}
