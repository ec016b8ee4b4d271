// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adsdk.StandIn;

public class NativeExpressAD2 {
    private final Context context;
    private final String posId;
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
    }

    public void setVideoOption2(VideoOption2 option) {
    }

    public void loadAd(int count) {
        StandIn.load("gdt", posId, () -> {
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeExpressADData2(context, posId));
            }
            listener.onLoadSuccess(ads);
        }, msg -> listener.onNoAD(new AdError(5004, msg)));
    }

    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }
}
