// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adsdk.StandIn;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandIn.load("gdt", posId, () -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000),
                msg -> listener.onNoAD(new AdError(5004, msg)));
    }

    public void showAd(ViewGroup container) {
        container.addView(StandIn.splash(container.getContext(), "gdt " + posId, () -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(StandIn.PLAY_MS);
        }, listener::onADClicked, listener::onADDismissed, listener::onADDismissed));
    }
}
