/*
 * Loads a feed ad through the older express API and inserts the returned view. load() creates
 * NativeExpressAD with a full-width, auto-height size and a listener, sets video options and
 * requests. onADLoaded reports loaded at once, keeps the first view in adView, starts rendering
 * and inserts it without waiting for the render callbacks, which do nothing. Exposure, click,
 * close and no-ad events reach the inherited listener, and destroy() runs the base cleanup before
 * releasing adView.
 */
package ad.gdt;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import app.ads.sdk.base.feed.FeedAdBase;
import app.ads.sdk.error.AdError2;

import java.util.List;

public class GdtNativeExpressAd extends FeedAdBase {
    public NativeExpressAD nativeExpressAd;
    public NativeExpressADView adView;

    @Override
    public void load() {
        super.load();

        nativeExpressAd = new NativeExpressAD(appContextHolder.getContext(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adPlacement.getPlacement(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {

                // Loaded is reported before the view is taken or rendered, and no render outcome
                // is reported later.
                listener.onAdLoaded();

                // Only the first view is kept; an empty list would make get(0) throw.
                adView = list.get(0);

                adView.render();

                // The view is inserted right after render() is started rather than after
                // onRenderSuccess.
                GdtNativeExpressAd.this.showAdView(adView);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

                listener.onAdExposure();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

                listener.onAdClick();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

                listener.onAdClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError adError) {

                listener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
            }
        });

        // Videos autoplay muted; the autoplay policy here and the play policy below are passed as
        // raw SDK values.
        VideoOption vo = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        nativeExpressAd.setVideoOption(vo);

        nativeExpressAd.setVideoPlayPolicy(1);
        nativeExpressAd.loadAD(1);
    }

    @Override
    public void destroy() {
        super.destroy();

        // adView is still null if no ad arrived, which is the case this check covers.
        if (adView != null) {
            adView.destroy();
        }
    }
}
