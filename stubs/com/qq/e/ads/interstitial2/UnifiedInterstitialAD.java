// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import adsdk.StandIn;

public class UnifiedInterstitialAD {
    private final Context context;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        StandIn.load("gdt", posId, () -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
        }, msg -> listener.onNoAD(new AdError(5004, msg)));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        showFullScreenAD((Activity) context);
    }

    public void showFullScreenAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        StandIn.fullScreen(activity, "gdt " + posId, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, null, listener::onADClosed);
    }

    public void destroy() {
        loaded = false;
    }
}
