/*
 * Loads a feed ad and shows it inside a FeedNativeView. load() creates a BaiduNativeManager for
 * the placement and requests with built parameters; the listener reports failure on onNativeFail,
 * onNoAd or an empty result, and otherwise reports loaded and passes the first response to
 * renderFeedView(). renderFeedView() binds the response to a new view, inserts it with showAdView,
 * sends taps to the response's click handling and registers the view, so SDK clicks and exposures
 * reach the listener. Closing the landing page maps to onAdClose.
 */
package app.ads.baidu;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import app.ads.sdk.base.feed.FeedAdBase;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.util.AdLog;

import java.util.List;

public class BaiduFeedAd extends FeedAdBase {

    public BaiduNativeManager feedManager;

    @Override
    public void load(){
        super.load();

        feedManager = new BaiduNativeManager(appContextHolder.getContext(), adPlacement.getPlacement());
        // The download confirmation policy is passed as a raw SDK value.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();

        feedManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, final String s) {
                listener.onAdFailed(new AdError2(errorCode, s));
            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                // Null and empty lists both count as failures, so onAdLoaded is never called
                // without a response to render.
                if (list == null || list.isEmpty())
                {
                    listener.onAdFailed(new AdError2("loadBdNativeFail: response is empty"));
                    return;
                }

                // Loaded is reported before the view is built.
                listener.onAdLoaded();

                // Only the first response is rendered; any others are ignored.
                NativeResponse resp = list.get(0);
                renderFeedView(resp);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {
                listener.onAdClose();
            }

            @Override
            public void onNoAd(int errorCode, final String s) {
                listener.onAdFailed(new AdError2(errorCode, s));
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();

        if (feedManager != null) {
            // Only the reference is dropped; the manager gets no release call here.
            feedManager = null;
        }
    }

    public final void renderFeedView(final NativeResponse response){
        // A new view is created for each rendered response.
        FeedNativeView feedNativeView = new FeedNativeView(appContextHolder.getContext());

        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }

        // The cast requires an XAdNativeResponse; any other NativeResponse type throws
        // ClassCastException.
        feedNativeView.setAdData((XAdNativeResponse) response);
        showAdView(feedNativeView);

        // Taps anywhere on the view go to response.handleClick, with the view passed as the
        // clicked view.
        feedNativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.handleClick(feedNativeView);
            }
        });

        // Registering the view lets the SDK report clicks and exposure through this listener;
        // union clicks and status changes are ignored.
        response.registerViewForInteraction(feedNativeView, new NativeResponse.AdInteractionListener() {

            @Override
            public void onAdClick() {

                listener.onAdClick();
            }

            @Override
            public void onADStatusChanged() {
            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onADExposed() {

                listener.onAdExposure();
            }

            @Override
            public void onADExposureFailed(int reason) {
                // An exposure failure is only logged with its reason code and is not passed to the
                // listener.
                AdLog.log("Baidu Feed onADExposureFailed " + reason);
            }

        });
    }

}
