// Stand-in for the GDT (Tencent) ad SDK, called members only: ads load asynchronously and show the plain
// placeholder of adsdk.StandIn.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        return true;
    }
}
