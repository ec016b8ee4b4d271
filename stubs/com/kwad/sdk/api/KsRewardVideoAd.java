// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), called members only: ads load asynchronously and show
// the plain placeholder of adsdk.StandIn.
package com.kwad.sdk.api;

import android.app.Activity;

import adsdk.StandIn;

public class KsRewardVideoAd {
    private final long posId;
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        StandIn.fullScreen(activity, "kuaishou " + posId, () -> listener.onVideoPlayStart(), () -> listener.onAdClicked(), () -> {
            listener.onRewardVerify();
            listener.onVideoPlayEnd();
        }, () -> listener.onPageDismiss());
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onRewardVerify();
    }
}
