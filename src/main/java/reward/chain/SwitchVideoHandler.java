/*
 * Adds a remote switch to the shared video step: if the config flag is on, the video runs; if it
 * is off, the bean goes straight to the next handler.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import app.core.config.ConfigManager;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchVideoHandler extends BaseVideoHandler {

    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        // Turning the switch off skips only this video. The BaseVideoHandler checks and the later
        // video handlers in the chain still apply.
        if (ConfigManager.getInstance().isEnabled("reward_video_single_switch")) {
            super.handle(rewardRequestBean);
        } else {
            ChainHandler next = getNext();
            if (next != null) {
                next.handle(rewardRequestBean);
            }
        }
    }
}
