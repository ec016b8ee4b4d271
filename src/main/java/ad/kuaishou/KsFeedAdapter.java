/*
 * Loads one feed ad from the SDK, sized to the host's ad width. renderFeedAd then makes its view
 * this ad's view and forwards click, show and dislike events to the listener. renderFeedAd runs
 * from the load callback and reports loaded before it attaches the interaction listener and sets
 * the view.
 */
package ad.kuaishou;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.base.feed.FeedAdBase;

public class KsFeedAdapter extends FeedAdBase {
    @Override
    public void load() {
        super.load();
        long posId = KsUtils.parsePosId(slot.getPlacement());

        // A posId of 0 is treated as a failed parse, and load ends with an error before any
        // request is made.
        if (posId == 0) {
            listener.onError(new AdError2("load KuaishouNative failed: posId error--"));
            return;
        }

        // Only element 0 of the host's ad size is used as the width, converted by KsUtils.
        int width = KsUtils.toSceneWidth(host.getAdSize()[0]);
        // adNum(1) asks for a single ad, which matches the use of element 0 in the callback.
        KsScene scene = new KsScene.Builder(posId)
                .width(width)
                .adNum(1).build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.onError(new AdError2(code, msg));
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksFeedAds) {
                // A null or empty result is reported as an error, not as a load.
                if (ksFeedAds != null && ksFeedAds.size() > 0) {
                    renderFeedAd(ksFeedAds.get(0));
                } else {
                    listener.onError(new AdError2("empty data----"));

                }
            }
        });
    }

    @Override
    public void release() {
        super.release();
    }

    public final void renderFeedAd(KsFeedAd ksFeedAd) {
        listener.onAdLoaded();
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onDislikeClicked() {
                // A dislike is reported to the listener as a close, and the render listener is
                // also told when one is set.
                listener.onAdClose();
                if (renderListener != null) {
                    renderListener.onDislike();
                }
            }
        });

        View feedView = ksFeedAd.getFeedView(host.getContext());
        // setAdView hands the view built by the SDK to the base class.
        setAdView(feedView);
    }

}
