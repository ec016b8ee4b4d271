// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

public interface InterstitialAdListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick(InterstitialAd ad);

    void onAdPresent();

    void onAdReady();
}
