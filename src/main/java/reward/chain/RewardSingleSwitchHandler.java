/*
 * Puts the rewarded-video step behind the remote config switch reward_video_single_switch. When
 * the switch is enabled the RewardHandler flow runs; otherwise the bean goes straight to the next
 * handler, if there is one.
 */
package reward.chain;

import app.core.config.ConfigManager;
import com.android.reward.rewardchain.RewardRequestBean;

/**
 * 校验激励视频功能开关，如果开关关闭，跳过后续激励视频广告逻辑。
 */
public final class RewardSingleSwitchHandler extends RewardHandler {


    @Override
    public void handle(RewardRequestBean bean) {
        if (ConfigManager.getInstance().isEnabled("reward_video_single_switch")) {
            super.handle(bean);
        } else {
            if (getNext() != null) {
                getNext().handle(bean);
            }
        }
    }

}
