// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.StandIn;

public class NativeExpressADData2 {
    private final Context context;
    private final String posId;
    private AdEventListener listener;
    private View adView;

    NativeExpressADData2(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void render() {
        adView = StandIn.fill(new FrameLayout(context), "gdt " + posId, () -> listener.onClick(), () -> listener.onAdClosed());
        StandIn.onShown(adView, () -> listener.onExposed());
        StandIn.post(() -> listener.onRenderSuccess());
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
    }
}
