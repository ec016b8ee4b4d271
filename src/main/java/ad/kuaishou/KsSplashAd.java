/*
 * Loads a splash ad from the SDK and builds a view from it as soon as it arrives. load checks the
 * position id and starts the request. The load callback passes a non-null ad to showSplash, which
 * builds the view with an interaction listener and hands it to setAdView. Click, show start, show
 * end, skip and show error go to the listener, with show end reported as time over.
 */
package ad.kuaishou;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.type.splash.SplashAdBase;

public class KsSplashAd extends SplashAdBase {
    @Override
    public void load() {
        super.load();
        long posId = KsUtils.parsePosId(slot.getPlacement());
        // A posId of 0 is treated as a failed parse, and load ends with an error before any
        // request is made.
        if (posId == 0) {
            listener.onError(new AdError2("loadKsSplash failed: posId error--"));
            return;
        }

        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene,
                new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The SDK message is prefixed so the error names this load step.
                        listener.onError(new AdError2(code, "loadKsSplash failed: " + msg));
                    }

                    @Override
                    public void onRequestResult(int adNumber) {

                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                        // The SDK marks this argument @Nullable, and showSplash calls getView on
                        // it directly, so a null ad is reported as an error here.
                        if (splashScreenAd == null) {
                            listener.onError(new AdError2("loadKsSplash failed: ad is null"));
                            return;
                        }
                        showSplash(splashScreenAd);
                    }
                });
    }

    public final void showSplash(KsSplashScreenAd splashScreenAd) {
        // The interaction listener is given when the view is built, so no separate registration
        // step is needed for that view's events.
        View splashView = splashScreenAd.getView(host.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // A show error drops the SDK's code and extra and reports only a show failure.
                listener.onShowFailed();
            }

            @Override
            public void onAdShowEnd() {
                // The end of display is reported as the splash's time running out.
                listener.onAdTimeOver();
            }

            @Override
            public void onAdShowStart() {
                listener.onAdShow();
            }

            @Override
            public void onSkippedAd() {
                listener.onAdSkip();
            }
        });

        // Unlike the fragment variant, no loaded event is sent here; the view goes to the base
        // class through setAdView.
        setAdView(splashView);
    }
}
