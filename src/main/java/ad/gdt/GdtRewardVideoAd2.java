/*
 * Wraps a rewarded video ad. load() creates a RewardVideoAD whose listener sets loaded and
 * videoCached and forwards load, cache, exposure, reward, click, completion, close and error
 * events, then requests the ad. show() calls showAD only after three checks in order: a load has
 * completed, the ad has not been shown yet and it has not expired. Each failed check is reported
 * through onShowFailed with a message, so show() reports failure instead of throwing.
 */
package ad.gdt;

import android.app.Activity;
import android.os.SystemClock;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.ads.sdk.base.reward.RewardVideoBase;
import app.ads.sdk.error.AdError2;

import java.util.Map;

public class GdtRewardVideoAd2 extends RewardVideoBase {

    public RewardVideoAD rewardVideoAd;
    /**
     * Set in onADLoad; nothing in this class resets it, so it stays true for later loads on the
     * same instance.
     */
    public boolean loaded;
    public boolean videoCached;

    @Override
    public void load() {
        super.load();

        rewardVideoAd = new RewardVideoAD(appContextHolder.getContext(), placement, new RewardVideoADListener() {
            @Override
            public void onADLoad() {

                loaded = true;
                listener.onAdLoaded();
            }

            @Override
            public void onVideoCached() {

                videoCached = true;
                listener.onVideoCached();
            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

                listener.onAdExposure();
            }

            @Override
            public void onReward(Map<String, Object> map) {

                // The SDK's reward map is passed to the listener unchanged.
                listener.onReward(map);
            }

            @Override
            public void onADClick() {

                listener.onAdClick();
            }

            @Override
            public void onVideoComplete() {

                listener.onVideoComplete();
            }

            @Override
            public void onADClose() {

                listener.onAdClosed();
            }

            @Override
            public void onError(AdError adError) {

                // The SDK error is wrapped with its code and message before reaching the listener.
                AdError2 loadError = new AdError2(adError.getErrorCode(), adError.getErrorMsg());
                listener.onAdFailed(loadError);
            }
        });

        rewardVideoAd.loadAD();
    }

    @Override
    public void show(Activity activity) {
        // 展示前建议调用AD.hasShown()检查是否已经展示过
        if (loaded) {
            if (!rewardVideoAd.hasShown()) {
                // 判断激励视频是否已经过期
                long delta = 1000;
                if (SystemClock.elapsedRealtime() < rewardVideoAd.getExpireTimestamp() - delta) {
                    rewardVideoAd.showAD();
                } else {
                    listener.onShowFailed("激励视频广告已过期，请再次请求广告后进行广告展示！");
                }
            } else {
                listener.onShowFailed("广告已经展示过，请再次请求广告后进行广告展示！");
            }
        } else {
            listener.onShowFailed("广告正在加载中,请稍候再试");
        }
    }

    @Override
    public void destroy() {

    }
}
