/*
 * Loads a feed ad through the second express API and inserts its rendered view with
 * FeedAdBase.showAdView. load() sets the width and video options, then requests; onLoadSuccess
 * stores the first result in adData and calls renderAd(). renderAd() attaches the event listener
 * before starting render, and only onRenderSuccess reports loaded and hands the view over. adData
 * is shared by the load callback, the render listener and destroy().
 */
package ad.gdt;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;

import app.ads.sdk.base.feed.FeedAdBase;
import app.ads.sdk.error.AdError2;

import java.util.List;

public class GdtNativeExpress2Ad extends FeedAdBase {

    public NativeExpressAD2 nativeExpressAd2;
    public NativeExpressADData2 adData;

    @Override
    public void load() {
        super.load();

        nativeExpressAd2 = new NativeExpressAD2(appContextHolder.getContext(), adPlacement.getPlacement(), new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> list) {

                // Only the first element is used; an empty list would make get(0) throw
                // IndexOutOfBoundsException.
                adData = list.get(0);

                renderAd();
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
            }
        });

        // Width is the first entry of the holder's size array; height is WRAP_CONTENT, so the view
        // keeps its rendered height.
        nativeExpressAd2.setAdSize(appContextHolder.getAdSize()[0], ViewGroup.LayoutParams.WRAP_CONTENT);

        VideoOption2.Builder builder = new VideoOption2.Builder();
        builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setMaxVideoDuration(0)
                .setMinVideoDuration(0);
        nativeExpressAd2.setVideoOption2(builder.build());

        nativeExpressAd2.loadAd(1);
    }

    @Override
    public void destroy() {
        super.destroy();

        if (adData != null) {
            adData.destroy();
        }
    }

    /**
     * Needs adData to be set; here it is called only from onLoadSuccess, right after the
     * assignment.
     */
    public final void renderAd() {
        adData.setAdEventListener(new AdEventListener() {
            @Override
            public void onClick() {

                listener.onAdClick();
            }

            @Override
            public void onExposed() {

                listener.onAdExposure();
            }

            @Override
            public void onRenderSuccess() {

                // Loaded is reported at render time, so a render failure yields onAdFailed instead
                // of a loaded ad without a view.
                listener.onAdLoaded();
                // onAdLoaded has already fired; the view is inserted only when the SDK actually
                // returns one.
                if (adData.getAdView() != null) {
                    showAdView(adData.getAdView());
                }
            }

            @Override
            public void onRenderFail() {

                listener.onAdFailed(new AdError2("native express2 render failed"));
            }

            @Override
            public void onAdClosed() {

                listener.onAdClose();
                // The ad data is released as soon as the user closes it, while the field keeps its
                // reference for destroy().
                adData.destroy();
            }
        });

        adData.render();
    }

}
