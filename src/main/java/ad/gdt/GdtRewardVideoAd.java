/*
 * Adapts the SDK's express reward video ad to RewardVideoBase. load builds a new ad object whose
 * listener forwards each SDK event to the inherited listener, then starts the request. The
 * callbacks set the adLoaded and videoCached flags. show checks adLoaded and the SDK's validity
 * verdict before it displays anything, so it only reports an error until a load has completed.
 */
package ad.gdt;

import android.app.Activity;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.base.reward.RewardVideoBase;

import java.util.Map;

public class GdtRewardVideoAd extends RewardVideoBase {
    public ExpressRewardVideoAD rewardVideoAd;

    /**
     * Set only by onAdLoaded and returned by isLoaded; nothing in this class sets it back to
     * false.
     */
    public boolean adLoaded;
    public boolean videoCached;

    @Override
    public void load() {
        super.load();
        //创建广告加载的广告实例
        rewardVideoAd=new ExpressRewardVideoAD(
                host.getContext(),
                placementId,
                new ExpressRewardVideoAdListener() {
                    @Override
                    public void onAdLoaded() {
                        adLoaded=true;
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onVideoCached() {
                        videoCached=true;
                        listener.onVideoCached();
                    }

                    @Override
                    public void onShow() {

                    }

                    // The impression is reported from onExpose, not from onShow, which forwards
                    // nothing.
                    @Override
                    public void onExpose() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        listener.onReward(map);
                    }

                    @Override
                    public void onClick() {
                        listener.onAdClick();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onClose() {
                        listener.onAdClosed();
                    }

                    @Override
                    public void onError(AdError adError) {
                        // Copies the SDK error's code and message into AdError2, the same error
                        // type the other adapters in this package report.
                        AdError2 error=new AdError2(adError.getErrorCode(),adError.getErrorMsg());
                        listener.onError(error);
                    }
                });
        // Starts the request; the result comes back through the listener above.
        rewardVideoAd.loadAD();
    }

    @Override
    public void show(Activity activity) {
        // Before a completed load, rewardVideoAd may be null or not yet filled, so show stops here
        // with a show error.
        if(!isLoaded()){
            listener.onShowError("广告正在加载中,请稍候再试");
            return;
        }
        // The validity check blocks two cases, an expired ad and one that has already been shown,
        // and each needs a fresh load. Any other verdict falls through to showAD.
        VideoAdValidity validity = rewardVideoAd.checkValidity();
        if (validity == VideoAdValidity.OVERDUE) {
            listener.onShowError("激励视频广告已过期，请再次请求广告后进行广告展示！");
            return;
        } else if (validity == VideoAdValidity.SHOWED) {
            listener.onShowError("广告已经展示过，请再次请求广告后进行广告展示！");
            return;
        }
        rewardVideoAd.showAD(activity);
    }

    /**
     * True once onAdLoaded has fired for any load on this instance.
     */
    public boolean isLoaded() {
        return adLoaded;
    }

    @Override
    public void destroy() {

    }
}
