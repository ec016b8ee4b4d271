// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), called members only: ads load asynchronously
// and show the plain placeholder of adsdk.StandIn.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
