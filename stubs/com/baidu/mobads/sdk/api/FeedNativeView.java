// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.StandIn;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        StandIn.fill(this, response.label, null, null);
    }
}
