package ad.open.sdk.api.feed;

import android.view.View;

import app.ads.sdk.error.AdError2;

/**
 * Events of a native (feed) ad. The adapters report loading, exposure and errors under other
 * names too; those fall through to the loader's own.
 */
public interface FeedAdListener {
    default void onAdFilled() {
    }

    default void onAdReady(View view) {
    }

    default void onAdImpression() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onAdFailed(AdError2 error) {
    }

    default void onAdLoaded() {
        onAdFilled();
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
