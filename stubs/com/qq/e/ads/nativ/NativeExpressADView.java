// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.StandIn;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        StandIn.fill(this, "gdt " + posId, () -> listener.onADClicked(this), () -> listener.onADClosed(this));
        StandIn.onShown(this, () -> listener.onADExposure(this));
    }

    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
    }
}
