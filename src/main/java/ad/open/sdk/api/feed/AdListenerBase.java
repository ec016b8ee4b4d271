package ad.open.sdk.api.feed;

import android.view.View;

import app.ads.sdk.error.AdError2;

/**
 * What a page hears of its native ad: the view once it is ready, a failed load, click and close.
 */
public class AdListenerBase implements FeedAdListener {
    @Override
    public void onAdReady(View view) {
        onAdLoaded(view);
    }

    public void onAdLoaded(View adView) {
    }

    @Override
    public void onAdFailed(AdError2 error) {
        onLoadFailed(error);
    }

    public void onLoadFailed(AdError2 error) {
    }
}
