// Stand-in for the Pangle (Toutiao) ad SDK (com.bytedance.sdk.openadsdk), called members only: ads load
// asynchronously and show the plain placeholder of adsdk.StandIn.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
