package app.ad.sdk.listener.reward;

import java.util.Map;

import app.ads.sdk.error.AdError2;

/**
 * Events of a reward video. The adapters report showing and errors under other names too; those
 * fall through to the loader's own.
 */
public interface RewardVideoListener {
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

    default void onReward(Map<String, Object> map) {
    }

    default void onVideoCached() {
    }

    default void onVideoCached(String eCPMLevel) {
    }

    default void onVideoComplete() {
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

    default void onShowError(String message) {
    }

    default void onShowFailed(String message) {
        onShowError(message);
    }
}
