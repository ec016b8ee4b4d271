/*
 * Shows a reward dialog built from the bonus amount, whose message is a string resource filled
 * with both the bonus and reward amounts. The reward button forwards the bean to the next handler,
 * and the close button ends the chain through ExchangeRewardClickListener.
 */
package reward.chain;

import android.content.DialogInterface;
import android.text.Html;

import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.R;
import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.ReceiveRewardDialog;

/**
 * 显示带兑换奖励不翻倍按钮的对话框
 */
public final class ExchangeRewardHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // If the activity is not valid, nothing is shown and chainEndCallback is not called, so
        // the flow stops here.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示带兑换奖励不翻倍按钮的对话框");
        ReceiveRewardDialog rewardDialog = ReceiveRewardDialog.newRewardInstance(bean.getActivity(),bean.getBonusAmount());
        // The resource text is rendered as HTML, so its markup shows as styled text. The first
        // format argument is bonusAmount and the second is rewardAmount.
        rewardDialog.setMessage(Html.fromHtml(bean.getActivity().getString(R.string.dialog_receive_reward_title2,bean.getBonusAmount(),bean.getRewardAmount())));
        rewardDialog.setRewardCallback(new ReceiveRewardDialog.DialogCallback(){
            @Override
            public void onAction(DialogInterface dialog) {
                Logger.info("RewardHandler","带领取奖励不翻倍按钮的对话框，用户点击了领取翻倍奖励按钮，交给后继者处理");
                ChainHandler next = getNext();
                if(next != null){
                    next.handle(bean);
                }
            }
        });
        rewardDialog.setCloseClickListener(new ExchangeRewardClickListener(bean));
        rewardDialog.show(bean.getActivity());
    }
}
