/*
 * Loads a splash ad and shows it in the holder's container. load() builds request parameters with
 * two extras, creates a SplashAd with a listener and calls load(). When the ad is loaded,
 * showSplash() reports loaded, makes the container visible, clears it and shows the ad inside.
 * Presentation, click, dismissal (reported as onAdTimeOver) and landing page close (reported as
 * onAdSkip) are forwarded.
 */
package app.ads.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashLpCloseListener;

import app.ads.sdk.type.splash.SplashAdBase;
import app.ads.sdk.error.AdError2;

public class BaiduSplashAd extends SplashAdBase {

    public SplashAd splashAd;// 开屏广告对象

    @Override
    public void load() {
        super.load();

        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Both extras are passed to the SDK as strings.
        builder.addExtra("timeout", "3000");
        builder.addExtra("displayDownloadInfo", "true");
        splashAd = new SplashAd(appContextHolder.getContext(), adPlacement.getPlacement(), builder.build(), new SplashLpCloseListener() {
            @Override
            public void onAdPresent() {

                listener.onAdShow();
            }

            @Override
            public void onAdClick() {

                listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {

                listener.onAdTimeOver();
            }

            @Override
            public void onLpClosed() {

                listener.onAdSkip();
            }

            @Override
            public void onADLoaded() {

                showSplash();
            }

            @Override
            public void onAdFailed(String s) {

                listener.onAdFailed(new AdError2("loadBdSplash failed: " + s));
            }
        });

        splashAd.load();
    }

    public final void showSplash() {

        try {
            // Loaded is reported with null before the container check, so a missing container
            // still counts as loaded but nothing is shown.
            listener.onAdLoaded(null);
            if (appContextHolder.getContainer() == null){
                return;
            }
            appContextHolder.getContainer().setVisibility(View.VISIBLE);
            // Removing existing children leaves the splash as the only view in the container.
            appContextHolder.getContainer().removeAllViews();

            splashAd.show(appContextHolder.getContainer());

        } catch(Exception e) {
            // Any exception from the container work or the show call becomes onAdFailed instead of
            // leaving the callback.
            listener.onAdFailed(new AdError2("gdt splash infalte failed:" + e.getMessage()));
        }
    }

}
