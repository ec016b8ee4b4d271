// Stand-in for the Pangle (Toutiao) ad SDK (com.bytedance.sdk.openadsdk), called members only: ads load
// asynchronously and show the plain placeholder of adsdk.StandIn.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
