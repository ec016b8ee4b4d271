/*
 * Fetches a splash ad from the SDK without displaying it, passing a 3500 timeout argument, and
 * then shows it in the host's container as soon as the SDK reports it loaded. Dismissal, clicks,
 * exposure and no-fill are forwarded to the inherited listener, while present and tick events are
 * ignored.
 */
package ad.gdt;

import android.view.View;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ads.sdk.error.AdError2;
import app.ads.sdk.type.splash.SplashAdBase;

public class GdtSplashAd extends SplashAdBase {
    public SplashAD splashAd;

    @Override
    public void load() {
        super.load();
        splashAd=new SplashAD(host.getContext(), slot.getPlacement(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                listener.onAdTimeOver();
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onError(new AdError2(adError.getErrorCode(),adError.getErrorMsg()));
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                listener.onAdClick();
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {
                listener.onAdShow();
            }

            @Override
            public void onADLoaded(long l) {
                // Display runs straight from the load callback, so the ad is shown as soon as it
                // arrives.
                show();
            }
        },3500);
        // fetchAdOnly loads without displaying; the display happens in showAd inside show.
        splashAd.fetchAdOnly();
    }

    public final void show(){
        try {
            // Loaded is reported before the container check, so it fires even when there is no
            // container to show the ad in.
            listener.onAdLoaded(null);
            if(host.getContainer()==null){
                return;
            }
            host.getContainer().setVisibility(View.VISIBLE);
            // Clears any earlier children before the ad is placed in the container.
            host.getContainer().removeAllViews();
            splashAd.showAd(host.getContainer());
        } catch (Exception e) {
            // Any exception during display becomes a listener error instead of propagating to the
            // caller.
            listener.onError(new AdError2("gdt splash infalte failed:" + e.getMessage()));
        }
    }
}
