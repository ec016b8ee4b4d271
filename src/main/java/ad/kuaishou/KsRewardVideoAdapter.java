/*
 * Loads a reward video ad from the SDK and shows it in portrait with sound. On success load keeps
 * the first ad and reports loaded and cached one right after the other. After that, isReady
 * depends on that ad and on the SDK's isAdEnable. show attaches the interaction listener, which
 * maps play start to show, dismissal to close, play errors to a show error and reward verification
 * to a reward with no data.
 */
package ad.kuaishou;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.base.reward.RewardVideoBase;

public class KsRewardVideoAdapter extends RewardVideoBase {
    public KsRewardVideoAd rewardVideoAd;

    @Override
    public void load() {
        super.load();
        long posId = KsUtils.parsePosId(placementId);
        // A posId of 0 is treated as a failed parse, and load ends with an error before any
        // request is made.
        if (posId == 0) {
            listener.onError(new AdError2("load KuaishouReward failed: posId error--"));
            return;
        }

        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(new AdError2(code, msg));
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                if (list != null && list.size() > 0) {
                    rewardVideoAd = list.get(0);
                    listener.onAdLoaded();

                    // Cached is reported from the same callback right after loaded, so the
                    // listener gets both events from one load result.
                    listener.onVideoCached();
                }else{
                    listener.onError(new AdError2("KuaishouVideoInter load error----"));
                }
            }

        });
    }

    @Override
    public void show(Activity activity) {
        // Readiness is checked again at show time, so an ad the SDK has since disabled is refused.
        if(isReady()){
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClick();
                }

                @Override
                public void onPageDismiss() {
                    listener.onAdClosed();
                }

                @Override
                public void onVideoPlayStart() {
                    listener.onAdShow();
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // A playback error after show is reported as a show error, not a load error;
                    // the SDK's code and extra are dropped.
                    listener.onShowError("KuaishouReward render error---");
                }

                @Override
                public void onRewardVerify() {
                    // This callback has no arguments, so onReward receives null instead of a
                    // reward map.
                    listener.onReward(null);
                }
            });

            // Sound on and landscape off for this reward video.
            KsVideoPlayConfig videoPlayConfig =new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(false)
                    .build();

            rewardVideoAd.showRewardVideoAd(activity,videoPlayConfig);
        }else{
            // When the ad is not ready, a fixed message is sent as a show error, provided a
            // listener is set.
            if(listener!=null){
                listener.onShowError("\u6682\u2f46\u53ef\u2f64\u6fc0\u52b1\u89c6\u9891\u2f34\u544a\uff0c\u8bf7\u7b49\u5f85\u7f13\u5b58\u52a0\u8f7d\u6216\u8005\u91cd\u65b0\u5237\u65b0");
            }
        }
    }

    public boolean isReady() {
        return rewardVideoAd!=null&&rewardVideoAd.isAdEnable();
    }

    @Override
    public void destroy() {

    }
}
