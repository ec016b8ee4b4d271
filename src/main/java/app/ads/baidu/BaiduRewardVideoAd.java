/*
 * Wraps a rewarded video ad. load() creates a RewardVideoAd whose listener maps show to exposure,
 * play completion to a reward with null data, close to onAdClosed and failure to onAdFailed, and
 * reports loaded from both onAdLoaded and the first download success. show() plays only when
 * isAdAvailable() finds an ad object that the SDK reports ready, and reports onShowFailed
 * otherwise. destroy() drops the reference, so later show() calls take the failure path.
 */
package app.ads.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import app.ads.sdk.base.reward.RewardVideoBase;
import app.ads.sdk.error.AdError2;

public class BaiduRewardVideoAd extends RewardVideoBase {

    public RewardVideoAd rewardVideoAd;
    /**
     * Also guards the loaded event: once true, download success no longer calls onAdLoaded, and no
     * code here resets it.
     */
    public boolean videoCached = false;

    @Override
    public void load() {
        super.load();

        rewardVideoAd = new RewardVideoAd(appContextHolder.getContext(), placement, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {

                listener.onAdExposure();
            }

            @Override
            public void onAdClick() {

                listener.onAdClick();
            }

            @Override
            public void onAdClose(float v) {

                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(String s) {

                listener.onAdFailed(new AdError2("loadBdRewardVideoFailed: " + s));
            }

            @Override
            public void onVideoDownloadSuccess() {
                // If onAdLoaded fired first, download success only reports caching; if download
                // comes first, onAdLoaded still reports loaded again, since it ignores the flag.
                if (!videoCached){
                    listener.onAdLoaded();
                    videoCached = true;
                }

                listener.onVideoCached();
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {

                // This SDK path carries no reward data, so the listener receives null.
                listener.onReward(null);
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdLoaded() {

                listener.onAdLoaded();
                videoCached = true;
            }
        });

        rewardVideoAd.load();
    }

    @Override
    public void destroy() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public void show(Activity activity) {

        // The listener is checked for null only on this path.
        if (!isAdAvailable()) {
            if (listener != null) {
                listener.onShowFailed("请先加载广告或等待广告准备好");
            }
            return;
        } else {

            rewardVideoAd.show();
        }
    }

    public boolean isAdAvailable() {
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

}
