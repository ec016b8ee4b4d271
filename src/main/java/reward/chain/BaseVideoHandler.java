/*
 * Runs the shared video step of the reward chains: it decides whether a rewarded video is needed,
 * loads it behind a loading dialog and shows it, then moves on to the next handler only if the
 * user earned the reward. handle() checks the skip conditions and starts loading. The private
 * listener is attached to the ad repository before loading and carries the dialog, the request
 * bean and the handler. Its callbacks close the dialog and call back into showVideo(). A reward
 * flag set during playback decides what happens when the video closes.
 */
package reward.chain;

import android.app.Activity;
import android.text.TextUtils;

import com.android.reward.R;
import com.android.reward.rewardchain.RewardRequestBean;

import app.base.core.util.ActivityValidator;
import app.core.util.AppContextHolder;
import app.util2.Logger;
import app.util2.SpUtils;
import app.util2.ToastUtils;
import app.reward.RewardManager;
import app.repo.common.RewardVideoAdRepository;
import app.module.reward.repository.source.AdDataSource;
import reward.signin.LoadingDialog;
import lib.data.core.store.DataManager;
import app.ads.sdk.error.AdError2;
import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class BaseVideoHandler extends ChainHandler {

    /**
     * Holds everything one video request needs, so each async callback can finish the step without
     * reaching back into handle(). The bean is the same object that the following handlers
     * receive.
     */
    private static final class VideoAdListener extends RewardVideoAdCallback {
        final RewardVideoAdRepository adRepository;
        final RewardRequestBean bean;
        /**
         * Starts false and is set only by onReward. onAdClosed reads it, so the order of these
         * callbacks decides whether the chain goes on.
         */
        boolean rewarded;
        final BaseVideoHandler handler;
        final LoadingDialog loadingDialog;

        VideoAdListener(RewardVideoAdRepository rewardVideoAdRepository, BaseVideoHandler baseVideoHandler, LoadingDialog loadingDialog,
                        RewardRequestBean rewardRequestBean) {
            this.adRepository = rewardVideoAdRepository;
            this.handler = baseVideoHandler;
            this.loadingDialog = loadingDialog;
            this.bean = rewardRequestBean;
        }

        /**
         * This is the load-later path, taken when loadRewardVideo in handle() did not report an ad
         * ready. The dialog is closed before the video is shown so it does not stay over the
         * player.
         */
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Logger.debug("RewardHandler", "激励视频加载成功，关闭 Loading 动画");
            this.loadingDialog.dismiss();
            BaseVideoHandler.showAd(this.handler, this.adRepository, this.bean);
        }

        /**
         * A load error ends this request. The dialog is closed and a network toast is shown, and
         * the chain does not advance.
         */
        @Override
        public void onAdError(AdError2 error) {
            super.onAdError(error);
            Logger.debug("RewardHandler", "激励视频加载失败：" + error + "，关闭 Loading 动画");
            this.loadingDialog.dismiss();
            this.handler.showToastRes(R.string.reward_network_error);
        }

        /**
         * Showing failed after loading. The user gets the same network toast, and the chain stops
         * here.
         */
        @Override
        public void onAdFail(String error) {
            super.onAdFail(error);
            Logger.debug("RewardHandler", "激励视频展示失败：" + error);
            this.handler.showToastRes(R.string.reward_network_error);
        }

        /**
         * Records only that a reward was granted and ignores the data map. Advancing waits for
         * onAdClosed so the next step runs after the player is gone.
         */
        @Override
        public void onReward(Map<String, Object> data) {
            Logger.debug("RewardHandler", "激励视频获取了激励");
            this.rewarded = true;
        }

        /**
         * Closing with the flag set passes the same bean to the next handler. Closing before any
         * reward shows a failure toast, and the chain stops without calling the end callback.
         */
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (this.rewarded) {
                Logger.debug("RewardHandler", "已经获取激励，关闭激励视频，交给后继处理者。");
                ChainHandler next = this.handler.getNext();
                if (next != null) {
                    next.handle(this.bean);
                }
            } else {
                Logger.debug("RewardHandler", "没有获取激励，关闭激励视频，领取奖励失败。");
                this.handler.showToastRes(R.string.reward_get_coin_error);
            }
        }
    }

    /**
     * A static bridge that the listener uses to call the instance method showVideo on the handler
     * it holds.
     */
    public static final void showAd(BaseVideoHandler baseVideoHandler, RewardVideoAdRepository rewardVideoAdRepository, RewardRequestBean rewardRequestBean) {
        baseVideoHandler.showVideo(rewardVideoAdRepository, rewardRequestBean);
    }

    /**
     * The two disabled switches, global video disabled and the stored closed flag, skip the video
     * and pass the bean straight on. An invalid activity instead ends the whole chain through the
     * bean's end callback. Only a valid activity reaches the loading branch.
     */
    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        if (DataManager.getInstance().isVideoDisabled()) {
            ChainHandler next = getNext();
            if (next != null) {
                next.handle(rewardRequestBean);
            }
        } else if (SpUtils.getInstance().getBoolean("key_is_reward_video_closed", false)) {
            ChainHandler next2 = getNext();
            if (next2 != null) {
                next2.handle(rewardRequestBean);
            }
        } else if (!ActivityValidator.isValid(rewardRequestBean.getActivity())) {
            rewardRequestBean.getChainEndCallback().invoke();
        } else {
            Logger.debug("RewardHandler", "开始加载激励视频，显示 Loading 动画");
            LoadingDialog loadingDialog = LoadingDialog.create(rewardRequestBean.getActivity());
            // An empty activity id selects the withdraw wording for the toast, and any other value
            // selects the gold wording.
            if (TextUtils.isEmpty(rewardRequestBean.getActivityId())) {
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.reward_loading_reward_video_then_withdraw_toast);
            } else {
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.reward_loading_reward_video_then_gold_toast);
            }
            RewardVideoAdRepository adRepository = RewardVideoAdRepository.Companion.getInstance(AdDataSource.INSTANCE);
            // The listener must be attached before loadRewardVideo, because load callbacks may
            // arrive for this request.
            adRepository.setAdListener(new VideoAdListener(adRepository, this, loadingDialog, rewardRequestBean));
            String adPosition;
            // A caller-supplied ad position wins. When it is empty, the position comes from
            // RewardManager.getUserInfo().
            if (TextUtils.isEmpty(rewardRequestBean.getAdPosition())) {
                Logger.debug("RewardHandler", "使用循环广告位");
                adPosition = RewardManager.getUserInfo();
            } else {
                Logger.debug("RewardHandler", "使用传入的广告位：" + rewardRequestBean.getAdPosition());
                adPosition = rewardRequestBean.getAdPosition();
            }
            Activity activity = rewardRequestBean.getActivity();
            Intrinsics.checkNotNullExpressionValue(adPosition, "adPosition");
            // A true result is treated as an ad that is already available, so it is shown at once.
            // On false, showing waits for onAdLoaded or onAdError on the listener.
            if (adRepository.loadRewardVideo(activity, adPosition)) {
                Logger.debug("RewardHandler", "激励视频已经加载成功，关闭 Loading 动画");
                loadingDialog.dismiss();
                showVideo(adRepository, rewardRequestBean);
            }
        }
    }

    /**
     * Checks the activity again before showing, since it may have become invalid while the ad
     * loaded. An invalid activity gives a failure toast and stops the chain.
     */
    public final void showVideo(RewardVideoAdRepository rewardVideoAdRepository, RewardRequestBean rewardRequestBean) {
        if (ActivityValidator.isValid(rewardRequestBean.getActivity())) {
            Logger.debug("RewardHandler", "Activity 对象有效，显示激励视频");
            rewardVideoAdRepository.showAd(rewardRequestBean.getActivity());
            return;
        }
        Logger.debug("RewardHandler", "Activity 对象无效，领取奖励失败");
        showToastRes(R.string.reward_get_coin_error);
    }
}
