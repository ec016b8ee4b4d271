package ad.open.sdk.api.splash;

import android.view.View;

import app.ads.sdk.error.AdError2;

/**
 * Events of a splash ad; an adapter's onError falls through to onAdFailed.
 */
public interface SplashAdListener {
    default void onAdLoaded(View view) {
    }

    default void onAdFailed(AdError2 error) {
    }

    default void onTimeOut() {
    }

    default void onAdClick() {
    }

    default void onAdShow() {
    }

    default void onAdSkip() {
    }

    default void onAdTimeOver() {
    }

    default void onError(AdError2 error) {
        onAdFailed(error);
    }

    default void onShowFailed() {
    }
}
