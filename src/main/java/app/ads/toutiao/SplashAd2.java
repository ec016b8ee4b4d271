/*
 * Loads a vertical splash ad sized from the request and hands the SDK's splash view to the base
 * class through setSplashView. It then forwards click, show, skip and countdown-end events to the
 * listener. SDK errors and the SDK's own timeout both end in listener.onAdFailed, and each is
 * logged first.
 */
package app.ads.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import app.ads.sdk.type.splash.SplashAdBase;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.util.AdLog;

public class SplashAd2 extends SplashAdBase {
	public TTAdNative adNative;

	@Override
	public void load() {
		super.load();
		adNative = TTAdSdk.getAdManager().createAdNative(request.getActivity());
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(config.getPlacement())
				.setImageAcceptedSize(request.getAdSize()[0],
						request.getAdSize()[1])
				.setSupportDeepLink(true)
				.setOrientation(TTAdConstant.VERTICAL)
				.build();

		adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
			@Override
			public void onError(int code, String message) {
				AdLog.log("toutiao splash onError:" + code + ";str:" + message);
				AdError2 error2 = new AdError2(code, message);
				listener.onAdFailed(error2);
			}

			@Override
			public void onTimeout() {
				AdLog.log("toutiao splash onTimeout ");
				// The timeout callback carries no code, so the error is built from a message
				// alone.
				AdError2 error2 = new AdError2("toutiao splash timeout");
				listener.onAdFailed(error2);
			}

			@Override
			public void onSplashAdLoad(TTSplashAd splashAd) {
				View view = splashAd.getSplashView();
				// No separate loaded event is sent here; delivering the view through setSplashView
				// is the success path, and the interaction listener is attached after it.
				setSplashView(view);
				splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {
						listener.onAdClick();
					}

					@Override
					public void onAdShow(View view, int type) {
						listener.onAdShow();
					}

					@Override
					public void onAdSkip() {
						listener.onAdSkip();
					}

					@Override
					public void onAdTimeOver() {
						listener.onAdTimeOver();
					}
				});
			}
		});
	}


}
