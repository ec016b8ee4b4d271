// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

public interface SplashLpCloseListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();

    void onADLoaded();

    void onAdFailed(String reason);
}
