// Stand-in for the Pangle (Toutiao) ad SDK (com.bytedance.sdk.openadsdk), called members only: ads load
// asynchronously and show the plain placeholder of adsdk.StandIn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adsdk.StandIn;

public class TTFullScreenVideoAd {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        StandIn.fullScreen(activity, "toutiao " + codeId, () -> listener.onAdShow(), () -> listener.onAdVideoBarClick(),
                () -> listener.onVideoComplete(), () -> listener.onAdClose());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
