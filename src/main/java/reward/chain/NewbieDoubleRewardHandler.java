/*
 * Shows the newcomer double-reward dialog for the bean's rewardAmount and reports two
 * redpack_fresh analytics events: one when the dialog is shown and one when its action is taken.
 * Taking the action forwards the bean to the next handler. Dismissal only logs, so neither a
 * successor nor chainEndCallback is reached from it.
 */
package reward.chain;

import android.util.ArrayMap;

import ad.open.sdk.util.AdEventReporter;
import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.dialog.FreshmanMultipleDialog;
import com.android.reward.rewardchain.RewardRequestBean;

import java.util.Map;

/**
 * 处理新人翻倍奖励的弹窗显示事件
 */
public final class NewbieDoubleRewardHandler extends ChainHandler{
    @Override
    public void handle(RewardRequestBean bean) {
        // With no valid activity, neither the show event is reported nor the dialog created.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示新人红包翻倍对话框");
        // The show event here and the click event below share the event name and the key setp, and
        // differ only in the step value.
        Map<String,String> map = new ArrayMap<>();
        map.put("setp","4_show_double");
        AdEventReporter.report("redpack_fresh",map);
        // Unlike the other dialogs, this one is created without the activity.
        FreshmanMultipleDialog dialog = FreshmanMultipleDialog.Companion.newInstance(bean.getRewardAmount());
        dialog.setListener(new FreshmanMultipleDialog.ActionListener() {
            @Override
            public void onAction() {
                Map<String,String> map = new ArrayMap<>();
                map.put("setp","5_clik_double");
                AdEventReporter.report("redpack_fresh",map);
                Logger.info("RewardHandler","打开新人红包翻倍对话框，交给后继者处理");
                ChainHandler next = NewbieDoubleRewardHandler.this.getNext();
                if(next != null){
                    next.handle(bean);
                }
            }

            @Override
            public void onDismiss() {
                Logger.info("RewardHandler","关闭新人红包翻倍对话框");
            }
        });
        dialog.show(bean.getActivity());
    }
}
