// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), called members only: ads load asynchronously and show
// the plain placeholder of adsdk.StandIn.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
