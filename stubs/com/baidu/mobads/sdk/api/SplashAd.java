// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import adsdk.StandIn;

public class SplashAd {
    private final String adPlaceId;
    private final SplashLpCloseListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashLpCloseListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StandIn.load("baidu", adPlaceId, listener::onADLoaded, listener::onAdFailed);
    }

    public void show(ViewGroup container) {
        container.addView(StandIn.splash(container.getContext(), "baidu " + adPlaceId, listener::onAdPresent, listener::onAdClick,
                listener::onAdDismissed, listener::onAdDismissed));
    }
}
