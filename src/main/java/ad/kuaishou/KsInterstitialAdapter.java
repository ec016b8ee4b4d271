/*
 * Loads an interstitial ad from the SDK and shows it in an activity with video sound on. load
 * clears the loaded flag and starts the request. On success it stores the first ad and sets the
 * flag, and isReady requires both. show attaches a fresh interaction listener each time it runs
 * and forwards click, show and page dismissal. It does nothing if no ad has been stored.
 */
package ad.kuaishou;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.base.interstitial.AdInstance;

public class KsInterstitialAdapter extends AdInstance {
    public KsInterstitialAd interstitialAd;
    /**
     * Says whether the current load produced an ad; it is reset at the start of each load.
     */
    public boolean loaded=false;

    @Override
    public boolean isReady() {
        // interstitialAd keeps the previous ad through a new load until that load succeeds, so
        // this flag is what makes isReady read false while a reload is pending or after it fails.
        return interstitialAd != null && loaded;
    }

    @Override
    public void load() {
        super.load();
        // Reset before the request so that a pending or failed reload is not reported as ready.
        loaded=false;
        long posId = KsUtils.parsePosId(placementId);
        if (posId == 0) {
            listener.onError(new AdError2("load KuaishouNative failed: posId error--"));
            return;
        }

        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                listener.onError(new AdError2(code, "kuaishou interstitial load error: " + msg));
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // An empty or null list is reported through onError.
                if (list != null && list.size() > 0) {
                    // Only the first ad is kept. The flag is set before the listener is notified,
                    // so isReady already returns true inside onAdLoaded.
                    interstitialAd = list.get(0);
                    loaded=true;
                    listener.onAdLoaded();
                } else {
                    listener.onError(new AdError2("kuaishou interstitial load error: empty ad list"));
                }
            }

        });
    }

    @Override
    public void show(Activity activity) {
        // Turns video sound on for this display.
        KsVideoPlayConfig videoPlayConfig =new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true).build();

        // The guard looks only for a stored ad; the loaded flag is not checked here.
        if(interstitialAd!=null){
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClick();
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow();
                }

                @Override
                public void onAdClosed() {

                }

                // The close reaches the listener on page dismissal; the SDK's onAdClosed above
                // forwards nothing.
                @Override
                public void onPageDismiss() {
                    listener.onAdClosed();
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                }

                @Override
                public void onSkippedAd() {

                }
            });
            interstitialAd.showInterstitialAd(activity,videoPlayConfig);
        }
    }

    @Override
    public void destroy() {

    }
}
