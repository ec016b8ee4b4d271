// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Collections;
import java.util.UUID;

import adsdk.StandIn;

public class ExpressRewardVideoAD {
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private long expireAt;
    private boolean shown;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.load("gdt", posId, () -> {
            expireAt = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
            shown = false;
            listener.onAdLoaded();
            listener.onVideoCached();
        }, msg -> listener.onError(new AdError(5004, msg)));
    }

    public VideoAdValidity checkValidity() {
        if (shown) {
            return VideoAdValidity.SHOWED;
        }
        return SystemClock.elapsedRealtime() > expireAt ? VideoAdValidity.OVERDUE : VideoAdValidity.VALID;
    }

    public void showAD(Activity activity) {
        shown = true;
        StandIn.fullScreen(activity, "gdt " + posId, () -> {
            listener.onShow();
            listener.onExpose();
        }, listener::onClick, () -> {
            listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
            listener.onVideoComplete();
        }, listener::onClose);
    }
}
