/*
 * Loads a full-screen video ad from the SDK and shows it in an activity on demand. load keeps the
 * first returned ad in fullScreenAd and reports loaded. isReady and show both require that ad to
 * exist and to be enabled according to the SDK. The interaction listener is attached just before
 * display and forwards click, dismissal and play start, while play end, play errors and skips are
 * dropped.
 */
package ad.kuaishou;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.base.interstitial.AdInstance;

public class KsFullScreenVideoAdapter extends AdInstance {
    public KsFullScreenVideoAd fullScreenAd;

    @Override
    public boolean isReady() {
        // Readiness needs both a stored ad and the SDK's isAdEnable verdict, so a loaded ad that
        // later becomes unusable reads as not ready.
        return fullScreenAd != null && fullScreenAd.isAdEnable();
    }

    @Override
    public void load() {
        super.load();
        long posId = KsUtils.parsePosId(placementId);
        // A posId of 0 is treated as a failed parse and stops the load before any request is made.
        if (posId == 0) {
            listener.onError(new AdError2("KuaishouVideoInter failed: posId error--"));
            return;
        }

        // The scene carries only the position id; no width or ad count is set here.
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                listener.onError(new AdError2(code, msg));
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first ad in the list is kept.
                    fullScreenAd = list.get(0);
                    listener.onAdLoaded();
                }else{
                    listener.onError(new AdError2("KuaishouVideoInter load error----"));
                }
            }

        });
    }

    @Override
    public void show(Activity activity) {
        // When the ad is missing or disabled, show returns without notifying the listener.
        if(fullScreenAd!=null&&fullScreenAd.isAdEnable()){
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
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
                    // The start of playback is reported as the ad being shown.
                    listener.onAdShow();
                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            // Passes no play config, whereas the interstitial and reward adapters build one with
            // sound enabled.
            fullScreenAd.showFullScreenVideoAd(activity,null);

        }
    }

    @Override
    public void destroy() {

    }
}
