/*
 * Runs the rewarded-video step of a handler chain. If ads and the reward video are both enabled,
 * it checks the Activity and the network, shows a loading dialog and a toast, then loads and shows
 * a video through RewardVideoAdRepository. RewardVideoAdListener carries the request forward from
 * the ad callbacks and dismisses the dialog when loading succeeds or errors. The chain moves to
 * the next handler only when a video closes after a reward, or straight away when ads are off.
 * Failures end the request through the bean's chain end callback instead.
 */
package reward.chain;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.sdk.error.AdError2;
import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import lib.data.core.store.DataManager;
import app.base.core.util.ActivityValidator;
import app.core.util.AppContextHolder;
import app.util2.Logger;
import app.util2.SpUtils;
import app.util2.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.android.reward.R;
import com.android.reward.rewardchain.RewardRequestBean;
import app.reward.RewardManager;
import app.repo.common.RewardVideoAdRepository;
import app.module.reward.repository.source.AdDataSource;
import reward.signin.LoadingDialog;

import java.util.Map;

/**
 * 处理需要验证功能开关的基础类
 * 子类不必校验开关
 */
public abstract class RewardHandler extends ChainHandler {


    /**
     * If either switch is on, the video is skipped. When there is no next handler, nothing more is
     * called for this bean.
     */
    @Override
    public void handle(RewardRequestBean bean) {
        // 广告或激励视频关闭时，交给下一个处理者
        if (DataManager.getInstance().isAdsDisabled() || SpUtils.getInstance().getBoolean("key_is_reward_video_closed", false)) {
            if (getNext() != null) {
                getNext().handle(bean);
            }
        } else {
            // 如果 Activity 已经被释放，直接回调
            Activity activity = bean.getActivity();
            // A finished or released Activity cannot host the dialog or the ad, so the request
            // ends here without a toast.
            if (!ActivityValidator.isValid(activity)) {
                bean.getChainEndCallback().invoke();
                return;
            }
            // 没有网络，提示，然后返回
            if (!NetworkUtils.isConnected()) {
                showToastRes(R.string.reward_network_error);
                bean.getChainEndCallback().invoke();
                return;
            }
            Logger.log("RewardHandler", "开始加载激励视频，显示 Loading 动画");
            // The dialog is dismissed when loading succeeds, either below or in onAdLoaded, or
            // when onAdError fires.
            LoadingDialog loadingIndicator = LoadingDialog.show(bean.getActivity());
            // 增加用户已经观看激励视频的提示
            if (TextUtils.isEmpty(bean.getActivityId())) {
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.reward_loading_reward_video_then_withdraw_toast);
            } else {
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.reward_loading_reward_video_then_gold_toast);
            }
            // 显示广告
            RewardVideoAdRepository rewardVideoAd = RewardVideoAdRepository.Companion.getInstance(AdDataSource.INSTANCE);
            // The listener is attached before loading starts, so load callbacks for this request
            // reach it.
            rewardVideoAd.setAdListener(new RewardVideoAdListener(rewardVideoAd, this, loadingIndicator, bean));
            // The value from RewardManager.getUserInfo() is passed as the ad position.
            String rewardVideoAdPosition = RewardManager.getUserInfo();
            // A true result means a video is already available, so it is shown right away.
            // Otherwise showing waits for onAdLoaded.
            if (rewardVideoAd.loadRewardVideo(bean.getActivity(), rewardVideoAdPosition)) {
                Logger.log("RewardHandler", "激励视频已经加载成功，关闭 Loading 动画");
                loadingIndicator.dismiss();
                showVideoAd(rewardVideoAd, bean);
            }
        }
    }


    /**
     * Used both by the immediate path in handle and by onAdLoaded. The Activity is checked again
     * because loading may finish after the Activity has gone.
     */
    public final void showVideoAd(RewardVideoAdRepository rewardVideoAd, RewardRequestBean bean) {
        if (ActivityValidator.isValid(bean.getActivity())) {
            Logger.log("RewardHandler", "Activity 对象有效，显示激励视频");
            rewardVideoAd.showAd(bean.getActivity());
        } else {
            Logger.log("RewardHandler", "Activity 对象无效，领取奖励失败");
            showToastRes(R.string.reward_network_error);
            bean.getChainEndCallback().invoke();
        }

    }

    /**
     * A callback object created per request. It keeps the repository, handler, dialog and bean so
     * each callback can dismiss, show, continue or end this one request.
     */
    public static final class RewardVideoAdListener extends RewardVideoAdCallback {

        private final RewardVideoAdRepository rewardVideoAd;
        private final RewardHandler handler;
        private final LoadingDialog loadingIndicator;
        private final RewardRequestBean bean;
        /**
         * Set by onReward and read in onAdClosed. It starts false, so closing a video before any
         * reward arrives ends the request.
         */
        public boolean rewarded;

        public RewardVideoAdListener(RewardVideoAdRepository rewardVideoAd, RewardHandler handler, LoadingDialog loadingIndicator, RewardRequestBean bean) {
            this.rewardVideoAd = rewardVideoAd;
            this.handler = handler;
            this.loadingIndicator = loadingIndicator;
            this.bean = bean;
        }

        @Override
        public void onAdError(AdError2 adError2) {
            super.onAdError(adError2);
            Logger.log("RewardHandler", "激励视频加载失败：" + adError2 + "，关闭 Loading 动画");
            // 关闭 Dialog
            loadingIndicator.dismiss();
            // A loading error ends the request after the dialog is dismissed.
            handler.showToastRes(R.string.reward_network_error);
            bean.getChainEndCallback().invoke();
        }

        @Override
        public void onAdFail(String msg) {
            // A failure at show time ends the request and does not touch the dialog.
            super.onAdFail(msg);
            Logger.log("RewardHandler", "激励视频展示失败：" + msg);
            handler.showToastRes(R.string.reward_network_error);
            bean.getChainEndCallback().invoke();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Only a rewarded viewing passes the same bean on to the next handler.
            if (rewarded) {
                Logger.log("RewardHandler", "已经获取激励，关闭激励视频，交给后继处理者。");
                if (handler.getNext() != null) {
                    handler.getNext().handle(bean);
                }
            } else {
                Logger.log("RewardHandler", "没有获取激励，关闭激励视频，领取奖励失败。");
                handler.showToastRes(R.string.reward_network_error);
                bean.getChainEndCallback().invoke();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Logger.log("RewardHandler", "激励视频加载成功，关闭 Loading 动画");
            loadingIndicator.dismiss();
            handler.showVideoAd(rewardVideoAd, bean);
        }

        @Override
        public void onReward(Map<String, Object> args) {
            Logger.log("RewardHandler", "激励视频获取了激励");
            rewarded = true;
        }
    }
}
