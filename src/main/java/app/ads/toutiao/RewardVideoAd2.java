/*
 * Requests one vertical rewarded video ad and forwards its SDK callbacks to the base class
 * listener. load sets a fixed reward name and amount on the slot. When the ad arrives, load stores
 * it, resets videoCached, installs the interaction listener and reports onAdLoaded;
 * onRewardVideoCached sets videoCached again when the SDK reports the video cached. show plays the
 * stored ad once and then clears it, so another show needs a new load first.
 */
package app.ads.toutiao;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import app.ads.sdk.base.reward.RewardVideoBase;
import app.ads.sdk.error.AdError2;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAd2 extends RewardVideoBase {
	public TTAdNative adNative;
	public TTRewardVideoAd rewardVideoAd ;
	/**
	 * Set by onRewardVideoCached and reset each time a new ad is delivered to onRewardVideoAdLoad.
	 */
	public boolean videoCached;

	@Override
	public void load() {
		super.load();
		adNative = TTAdSdk.getAdManager().createAdNative(request.getActivity());
		// The template view size is fixed at 300x300, while the request's ad size is used only as
		// the accepted image size.
		AdSlot slot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(300, 300)//期望模板广告view的size,单位dp
				.setImageAcceptedSize(request.getAdSize()[0],
						request.getAdSize()[1])//这个参数设置即可，不影响模板广告的size
				.setRewardName("生命") //奖励的名称
				.setRewardAmount(1)  //奖励的数量
				.setUserID("")//用户id
				.setOrientation(TTAdConstant.VERTICAL)
				.setMediaExtra("media_extra") //用户透传的信息
				.build();

		//请求激励视频广告
		adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				AdError2 error2 = new AdError2(code, message);
				listener.onAdFailed(error2);
			}

			//视频资源缓存到本地的回调
			@Override
			public void onRewardVideoCached() {
				videoCached = true;
				listener.onVideoCached();
			}

			//视频广告的素材加载完毕
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				// Reset for the newly delivered ad, so a cached flag from an earlier ad does not
				// carry over.
				videoCached = false;
				rewardVideoAd = ad;
				rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						listener.onAdShow();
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
						listener.onVideoComplete();
					}

					@Override
					public void onVideoError() {
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
						// Only the verify flag, amount and name are passed on; the error code and
						// error message from the SDK are not included in the map.
						Map<String, Object> rewardInfo = new HashMap<>();
						rewardInfo.put("rewardVerify", rewardVerify);
						rewardInfo.put("rewardAmount", rewardAmount);
						rewardInfo.put("rewardName", rewardName);
						listener.onReward(rewardInfo);
					}

					@Override
					public void onSkippedVideo() {
					}
				});
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded(){
		return rewardVideoAd != null;
	}

	@Override
	public void destroy() {
	}

	@Override
	public void show(Activity activity) {
		if (isLoaded()) {
			rewardVideoAd.showRewardVideoAd(activity);
			// Cleared after showing, so the same ad object is shown only once; isLoaded then
			// returns false and a further show call reports onShowError until another load
			// completes.
			rewardVideoAd = null;
		}else {
			if (listener != null){
				listener.onShowError("请先加载广告");
			}
		}
	}
}
