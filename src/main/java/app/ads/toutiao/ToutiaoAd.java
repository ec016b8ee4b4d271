/*
 * Loads one template interstitial from the ad SDK and shows it as a popup over an activity. load
 * keeps the first returned ad, attaches callbacks through bindAd and starts rendering. onAdLoaded
 * is reported only when rendering succeeds, so isReady can already be true while rendering is
 * still pending. show must only be called once isReady is true.
 */
package app.ads.toutiao;

import android.app.Activity;
import android.view.View;

import app.ads.sdk.base.interstitial.AdInstance;
import app.ads.sdk.error.AdError2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 穿山甲模板插屏
 */

public class ToutiaoAd extends AdInstance {
	public TTAdNative adNative;
	public TTNativeExpressAd expressAd;


	@Override
	public boolean isReady() {
		return expressAd != null;
	}

	@Override
	public void load() {
		super.load();
		adNative = TTAdSdk.getAdManager().createAdNative(request.getActivity());
		AdSlot slot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(request.getAdSize()[0],
						request.getAdSize()[1])//期望模板广告view的size,单位dp
				.setImageAcceptedSize(640, 320)//这个参数设置即可，不影响模板广告的size
				.build();
		adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
			//加载失败
			@Override
			public void onError(int code, String message) {
				listener.onAdFailed(new AdError2(code, message));
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// An empty or null result returns without calling the listener, so the caller gets
				// neither onAdLoaded nor onAdFailed for that request.
				if (ads == null || ads.size() == 0) {
					return;
				}
				expressAd = ads.get(0);
				bindAd(expressAd);
				// Rendering starts after bindAd so the render callbacks, which report success or
				// failure to the listener, are already set.
				expressAd.render();
			}
		});
	}

	@Override
	public void destroy() {
		if (expressAd != null) {
			expressAd.destroy();
		}
	}

	@Override
	public void show(Activity activity) {
		expressAd.showInteractionExpressAd(activity); //展示插屏广告
	}


	public final void bindAd(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
			//广告渲染成功
			@Override
			public void onRenderSuccess(View view, float width, float height) {
				listener.onAdLoaded();
			}

			//广告渲染失败
			@Override
			public void onRenderFail(View view, String str, int code) {
				// The render failure text is prefixed with "onRenderFail", which tells it apart
				// from a load error carrying the same code.
				listener.onAdFailed(new AdError2(code, "onRenderFail" + str));
			}

			//广告点击
			@Override
			public void onAdClicked(View view, int type) {
				listener.onAdClick();
			}

			//广告show
			@Override
			public void onAdShow(View view, int type) {
				listener.onAdShow();
			}

			//关闭广告
			@Override
			public void onAdDismiss() {
				listener.onAdClosed();
			}

		});
	}
}
