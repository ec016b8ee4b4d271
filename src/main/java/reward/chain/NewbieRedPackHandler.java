/*
 * Shows the newcomer red-packet coin dialog for the bean's rewardAmount. It reports a
 * redpack_fresh event when the dialog is shown and another when the reward action fires, after
 * which the bean goes to the next handler. Dismissal only writes a log line.
 */
package reward.chain;

import android.util.ArrayMap;

import ad.open.sdk.util.AdEventReporter;
import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import com.android.reward.dialog.RewardDialog;
import com.android.reward.rewardchain.RewardRequestBean;

import java.util.Map;

/**
 * 处理新人大红包弹窗显示事件
 */
public final class NewbieRedPackHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler","显示新人红包对话框");
        // The steps 1_show and 2_click written here sit under the same event name as the
        // 4_show_double and 5_clik_double steps in NewbieDoubleRewardHandler.
        Map<String,String> map = new ArrayMap<>();
        map.put("setp","1_show");
        AdEventReporter.report("redpack_fresh",map);
        RewardDialog rewardDialog = RewardDialog.newCoinInstance(bean.getActivity(), bean.getRewardAmount());
        rewardDialog.withListener(new RewardDialog.RewardListener() {
            @Override
            public void onReward() {
                Logger.info("RewardHandler","打开新人红包对话框，交给后继者处理");
                Map<String,String> map = new ArrayMap<>();
                map.put("setp","2_click");
                AdEventReporter.report("redpack_fresh",map);
                ChainHandler next = NewbieRedPackHandler.this.getNext();
                if(next != null){
                    next.handle(bean);
                }
            }

            @Override
            public void onDismiss() {
                Logger.info("RewardHandler","关闭新人红包对话框");
            }
        });
        rewardDialog.show(bean.getActivity());
    }
}
