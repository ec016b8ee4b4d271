// Stand-in for the Pangle (Toutiao) ad SDK (com.bytedance.sdk.openadsdk), called members only: ads load
// asynchronously and show the plain placeholder of adsdk.StandIn.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adsdk.StandIn;

public class TTSplashAd {
    private View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String codeId) {
        view = StandIn.splash(context, "toutiao " + codeId, () -> listener.onAdShow(view, 1), () -> listener.onAdClicked(view, 1),
                () -> listener.onAdSkip(), () -> listener.onAdTimeOver());
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
