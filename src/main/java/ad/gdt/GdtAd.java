/*
 * Wraps a unified interstitial ad from the bundled ad SDK as an AdInstance. load() creates a fresh
 * ad object whose listener forwards receive, no-ad, exposure, click and close events to the
 * inherited listener, then applies video options and starts either a full-screen or a normal
 * request depending on fullScreen. show() dereferences interstitialAd, so it must follow load(),
 * and it uses the same fullScreen test to pick the matching show call. adReceived is shared
 * between the receive callback, isReady() and destroy().
 */
package ad.gdt;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import app.ads.sdk.base.interstitial.AdInstance;
import app.ads.sdk.error.AdError2;

public class GdtAd extends AdInstance {
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Set only by the SDK's receive callback, and cleared at the start of each load and in
     * destroy().
     */
    private boolean adReceived;

    @Override
    public boolean isReady() {
        // True only after onADReceive for the current load, and false again after destroy.
        return interstitialAd != null && adReceived;
    }

    @Override
    public void load() {
        super.load();
        // Cleared before the new ad object exists, so isReady() stays false until this request's
        // onADReceive runs.
        adReceived = false;

        interstitialAd = new UnifiedInterstitialAD(appContextHolder.getContext(), placement, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                adReceived = true;
                listener.onAdLoaded();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {

                // The SDK error code and message are copied into AdError2, the error type the
                // listener takes.
                listener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

                listener.onAdExposure();
            }

            @Override
            public void onADClicked() {

                listener.onAdClick();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

                listener.onAdClosed();
            }
        });

        // Must run after the ad object is assigned, because setVideoOptions() calls methods on
        // interstitialAd.
        setVideoOptions();

        // Only the exact string "1" selects full-screen; TextUtils.equals treats null as unequal,
        // so a null fullScreen takes the normal load.
        if (TextUtils.equals(fullScreen, "1")) {
            interstitialAd.loadFullScreenAD();
        } else {
            interstitialAd.loadAD();
        }
    }

    @Override
    public void destroy() {
        // The reference is kept, but isReady() reports false after destroy.
        adReceived = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void show(Activity activity) {
        // Repeats the test from load(), so an ad requested as full-screen is shown with the
        // full-screen call.
        if (TextUtils.equals(fullScreen, "1")) {
            interstitialAd.showFullScreenAD(activity);
        } else {
            interstitialAd.show();
        }
    }

    /**
     * Runs on every load; videos are set to autoplay with sound, and the play policy is passed as
     * a raw SDK value.
     */
    public final void setVideoOptions() {
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .build();

        interstitialAd.setVideoOption(option);
        interstitialAd.setVideoPlayPolicy(1);
    }
}
