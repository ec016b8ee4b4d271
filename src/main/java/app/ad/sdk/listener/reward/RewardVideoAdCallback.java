package app.ad.sdk.listener.reward;

import app.ads.sdk.error.AdError2;

/**
 * What RewardVideoAdRepository and its listeners hear of a reward video: the shown ad as onAdShow,
 * a failed load as onAdError, a failed show as onAdFail.
 */
public class RewardVideoAdCallback implements RewardVideoListener {
    @Override
    public void onAdImpression() {
        onAdShow();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdFailed(AdError2 error) {
        onAdError(error);
    }

    public void onAdError(AdError2 error) {
    }

    @Override
    public void onShowError(String message) {
        onAdFail(message);
    }

    public void onAdFail(String errorMessage) {
    }
}
