/*
 * Loads one template feed ad from the ad SDK and passes its rendered view to the feed base class.
 * load builds a slot sized from the request. On a non-empty result it releases any earlier ad,
 * keeps the first one, attaches callbacks through bindAd and starts rendering. onAdLoaded is sent
 * right after render() is called, while the view reaches onAdViewReady only when the SDK later
 * reports render success. Load failures and render failures both go to feedListener.onAdFailed.
 */
package app.ads.toutiao;

import android.app.Activity;
import android.view.View;

import app.ads.sdk.base.feed.FeedAdBase;
import app.ads.sdk.error.AdError2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 穿山甲模板信息流
 */

public class NativeExpressAd extends FeedAdBase {
	public TTAdNative adNative;
	public TTNativeExpressAd expressAd;

	@Override
	public void load() {
		super.load();
		adNative = TTAdSdk.getAdManager().createAdNative(request.getActivity());
		// The first two entries of request.getAdSize() are used as the template view's width and
		// height in dp, and the image size is fixed at 640x320.
		AdSlot slot = new AdSlot.Builder()
				.setCodeId(config.getPlacement())
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(request.getAdSize()[0],
						request.getAdSize()[1])//期望模板广告view的size,单位dp
				.setImageAcceptedSize(640, 320)//这个参数设置即可，不影响模板广告的size
				.build();

		adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				AdError2 error2 = new AdError2(code, message);
				feedListener.onAdFailed(error2);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				if (ads == null || ads.size() == 0) {
					AdError2 error2 = new AdError2("touttiao no fill");
					feedListener.onAdFailed(error2);
					return;
				}
				// Destroys the ad held from an earlier load before the field is replaced, so the
				// old SDK ad is released; this call also runs the base class destroy.
				NativeExpressAd.this.destroy();
				expressAd = ads.get(0);

				// bindAd must run before render() so the render success or failure callbacks have
				// a listener to reach.
				bindAd(expressAd);
				expressAd.render();
				feedListener.onAdLoaded();
			}
		});
	}

	@Override
	public void destroy() {
		super.destroy();
		if (expressAd != null) {
			expressAd.destroy();
		}
	}

	public final void bindAd(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
			//广告渲染成功
			@Override
			public void onRenderSuccess(View view, float width, float height) {
				onAdViewReady(view);
			}

			//广告渲染失败
			@Override
			public void onRenderFail(View view, String str, int code) {
				feedListener.onAdFailed(new AdError2(code, str));
			}

			//广告点击
			@Override
			public void onAdClicked(View view, int type) {
				feedListener.onAdClick();
			}

			//广告show
			@Override
			public void onAdShow(View view, int type) {
				feedListener.onAdShow();
			}
		});
		// 设置dislike
		if (request.isDislikeEnabled()) {
			bindDislike(request.getActivity());
		}
	}

	public final void bindDislike(final Activity activity) {
		expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
			@Override
			public void onSelected(int position, String value, boolean enforce) {
				// Picking a dislike reason is reported to the feed listener as a close; the render
				// listener is optional and is checked for null.
				feedListener.onAdClose();
				if (renderListener != null) {
					renderListener.onDislikeSelected();
				}
			}

			@Override
			public void onShow() {

			}

			@Override
			public void onCancel() {
				if (renderListener != null) {
					renderListener.onCancel();
				}
			}
		});
	}

}
