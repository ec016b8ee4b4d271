/*
 * Loads a vertical full-screen video ad, with the image size set to the screen dimensions, and
 * forwards show, click and close events to the listener. onAdLoaded fires as soon as the SDK
 * returns the ad, not after rendering or caching. Caching, completion and skip events are only
 * logged with the request tag. destroy just drops the reference, after which isReady is false.
 */
package app.ads.toutiao;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import app.ads.sdk.base.interstitial.AdInstance;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.util.AdLog;
import app.ads.sdk.util.AdUtils;

/**
 * 穿山甲模板全屏视频
 */

public class ToutiaoTemplateAd extends AdInstance {
	public TTAdNative adNative;
	public TTFullScreenVideoAd fullScreenAd;

	@Override
	public boolean isReady() {
		return fullScreenAd != null;
	}

	@Override
	public void load() {
		super.load();
		adNative = TTAdSdk.getAdManager().createAdNative(request.getActivity());
		AdSlot slot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setExpressViewAcceptedSize(300f, 300f)
				.setImageAcceptedSize(AdUtils.getScreenWidth(), AdUtils.getScreenHeight())
				.setOrientation(TTAdConstant.VERTICAL)
				.build();
		adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				AdError2 error2 = new AdError2(code, message);
				listener.onAdFailed(error2);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				fullScreenAd = ad;
				// The interaction listener is attached before onAdLoaded is reported, so a caller
				// that shows the ad straight away still receives show, click and close events.
				fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
					@Override
					public void onAdShow() {
						listener.onAdShow();
						AdLog.log(request.getTag() + "----TouVideoInterstitial onAdShow");
					}

					@Override
					public void onAdVideoBarClick() {
						listener.onAdClick();
					}

					@Override
					public void onAdClose() {
						listener.onAdClosed();
					}

					@Override
					public void onVideoComplete() {
						AdLog.log(request.getTag() + "----TouVideoInterstitial onVideoComplete");
					}

					@Override
					public void onSkippedVideo() {
						AdLog.log(request.getTag() + "----TouVideoInterstitial onSkippedVideo");
					}
				});
				listener.onAdLoaded();
			}

			@Override
			public void onFullScreenVideoCached() {
				AdLog.log(request.getTag() + "----TouVideoInterstitial onFullScreenVideoCached");
			}
		});
	}

	@Override
	public void destroy() {
		// Only clears the reference; isReady then returns false and show must not be called until
		// another load delivers an ad.
		fullScreenAd = null;
	}

	@Override
	public void show(Activity activity) {
		// Uses the SDK's custom scene constant with a null scene name; fullScreenAd must be
		// non-null, which isReady checks.
		fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null); //展示全屏广告
	}

}
