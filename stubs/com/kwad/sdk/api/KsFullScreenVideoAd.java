// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), called members only: ads load asynchronously and show
// the plain placeholder of adsdk.StandIn.
package com.kwad.sdk.api;

import android.app.Activity;

import adsdk.StandIn;

public class KsFullScreenVideoAd {
    private final long posId;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandIn.fullScreen(activity, "kuaishou " + posId, () -> listener.onVideoPlayStart(), () -> listener.onAdClicked(),
                () -> listener.onVideoPlayEnd(), () -> listener.onPageDismiss());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedVideo();
    }
}
