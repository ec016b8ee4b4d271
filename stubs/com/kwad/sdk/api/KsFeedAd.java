// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), called members only: ads load asynchronously and show
// the plain placeholder of adsdk.StandIn.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.StandIn;

public class KsFeedAd {
    private final long posId;
    private AdInteractionListener listener;

    KsFeedAd(long posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = StandIn.fill(new FrameLayout(context), "kuaishou " + posId, () -> listener.onAdClicked(), () -> listener.onDislikeClicked());
        StandIn.onShown(view, () -> listener.onAdShow());
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
