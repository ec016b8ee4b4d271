/*
 * Wraps an interstitial ad. load() creates an InterstitialAd, attaches a listener that updates
 * state and forwards ready, present, failure and dismissal, requests a screen-sized ad when
 * fullScreen is "1" or a normal one otherwise, then sets state to loading. isReady() relies only
 * on the SDK's ready flag, not on state. destroy() releases and nulls the ad, so isReady() is
 * false afterwards.
 */
package app.ads.baidu;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;

import app.ads.sdk.base.interstitial.AdInstance;
import app.ads.sdk.error.AdError2;
import app.ads.sdk.util.AdUtils;

public class BqtAd extends AdInstance {
    public InterstitialAd interstitialAd;

    // 广告加载状态: idle loading loaded impression failed dismissed
    // 仅仅是保护使用, 三方广告的状态以三方广告为准
    public String state = "idle";

    @Override
    public boolean isReady() {
        return (interstitialAd != null)
                && interstitialAd.isAdReady();
    }

    @Override
    public void load() {
        super.load();

        interstitialAd = new InterstitialAd(appContextHolder.getContext(), placement);
        interstitialAd.setListener(new InterstitialAdListener() {

            @Override
            public void onAdDismissed() {
                // Repeated dismiss callbacks produce a single onAdClosed per load.
                if (state.equals("dismissed")) {
                    return;
                }
                state = "dismissed";

                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(String arg0) {
                state = "failed";

                listener.onAdFailed(new AdError2("loadBdInterstitial failed: " + arg0));
            }

            @Override
            public void onAdClick(InterstitialAd arg0) {

            }

            @Override
            public void onAdPresent() {
                state = "impression";

                listener.onAdExposure();
            }

            @Override
            public void onAdReady() {
                state = "loaded";

                listener.onAdLoaded();
            }

        });

        if (TextUtils.equals(fullScreen, "1")) {
            // The full-screen request is sized to the screen width and height from AdUtils.
            interstitialAd.loadAdForVideoApp(AdUtils.getScreenWidth(), AdUtils.getScreenHeight());
        }
        else {
            interstitialAd.loadAd();
        }

        // Setting loading on each load also re-arms the dismiss guard for the new ad.
        state = "loading";
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity) {
        // Requires a prior load and no destroy() since, because interstitialAd is dereferenced
        // directly.
        interstitialAd.showAd();
    }
}
