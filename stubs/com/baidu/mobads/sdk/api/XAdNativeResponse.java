// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.view.View;

import adsdk.StandIn;

public class XAdNativeResponse implements NativeResponse {
    final String label;
    private AdInteractionListener listener;

    XAdNativeResponse(String adPlaceId) {
        label = "baidu " + adPlaceId;
    }

    @Override
    public void handleClick(View view) {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        this.listener = listener;
        StandIn.onShown(view, listener::onADExposed);
    }
}
