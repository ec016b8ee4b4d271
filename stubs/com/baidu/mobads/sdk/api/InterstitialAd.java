// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adsdk.StandIn;

public class InterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        StandIn.load("baidu", adPlaceId, () -> {
            ready = true;
            listener.onAdReady();
        }, msg -> listener.onAdFailed(msg));
    }

    public void loadAdForVideoApp(int width, int height) {
        loadAd();
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        StandIn.fullScreen(context, "baidu " + adPlaceId, () -> listener.onAdPresent(), () -> listener.onAdClick(this), null,
                () -> listener.onAdDismissed());
    }

    public void destroy() {
        ready = false;
    }
}
