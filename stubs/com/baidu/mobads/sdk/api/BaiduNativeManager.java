// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adsdk.StandIn;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        StandIn.load("baidu", adPlaceId, () -> listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId))),
                msg -> listener.onNoAd(3040, msg));
    }

    public interface FeedAdListener {
        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> responses);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onNoAd(int errorCode, String message);
    }
}
