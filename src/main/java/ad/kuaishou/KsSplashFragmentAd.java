/*
 * Loads a splash ad from the SDK and exposes it as a Fragment, not a view. The load callback
 * passes a non-null ad to showSplash. showSplash asks the SDK for a fragment carrying the
 * interaction listener, stores it in the field that getFragment returns, and only then reports
 * loaded with a null argument. getFragment returns null until that point, so callers read it after
 * onAdLoaded.
 */
package ad.kuaishou;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ads.sdk.error.AdError2;
import ad.open.sdk.util.AdLog;
import app.ads.sdk.type.splash.SplashAdBase;

public class KsSplashFragmentAd extends SplashAdBase {
    /**
     * Null until showSplash runs; each later successful load replaces it.
     */
    public Fragment fragment;

    @Override
    public Fragment getFragment() {
        return fragment;
    }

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
                        listener.onError(new AdError2(code, "loadKsSplash failed: " + msg));
                    }

                    @Override
                    public void onRequestResult(int i) {

                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                        // Logged before the null check, so a null result is logged as well.
                        AdLog.debug("onADLoaded");
                        // The @Nullable ad is checked here because showSplash dereferences it
                        // right away.
                        if (splashScreenAd == null) {
                            listener.onError(new AdError2("loadKsSplash failed: ad is null"));
                            return;
                        }
                        showSplash(splashScreenAd);
                    }
                });
    }

    public final void showSplash(KsSplashScreenAd splashScreenAd) {
        // The fragment is assigned before onAdLoaded below, so a listener that calls getFragment
        // from that callback already gets it.
        fragment= splashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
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
                AdLog.debug("onADLoaded");
                // The end of display is reported as time over, as in the view-based splash.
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
        // The loaded event carries no object; the fragment is reached through getFragment.
        listener.onAdLoaded(null);

    }
}
