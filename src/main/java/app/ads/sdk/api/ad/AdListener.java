package app.ads.sdk.api.ad;

import app.ads.sdk.error.AdError2;

/**
 * Events of an interstitial (scene) ad; the adapters' onAdShow/onAdExposure fall through to
 * onAdImpression and onError to onAdFailed.
 */
public interface AdListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(AdError2 error) {
    }

    default void onAdImpression() {
    }

    default void onAdClick() {
    }

    default void onAdClosed() {
    }

    default void onAdShow() {
        onAdImpression();
    }

    default void onAdExposure() {
        onAdImpression();
    }

    default void onError(AdError2 error) {
        onAdFailed(error);
    }
}
