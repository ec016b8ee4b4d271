// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.UUID;

import adsdk.StandIn;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.load("gdt", posId, () -> {
            expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        }, msg -> listener.onError(new AdError(5004, msg)));
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        StandIn.fullScreen(context, "gdt " + posId, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
            listener.onVideoComplete();
        }, listener::onADClose);
    }
}
