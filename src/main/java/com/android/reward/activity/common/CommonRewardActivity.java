/*
 * Hosts a web page in a WebViewFragment and lets the page request a reward video through JsBridge,
 * sending the outcome back by calling the page's onRewardResult with "1" or "0". launch passes the
 * title, URL and optional interstitial position as extras, and onCreate reads them back. A page
 * call to onVideoReward moves to the UI thread. It then either reports an earlier reward or builds
 * a new RewardVideoLoader in setupRewardAd. That loader's listener shows the ad once it loads, and
 * it sets and reads the rewarded flag that the bridge also checks.
 */
package com.android.reward.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cc.talleno.client.ui.mine.WebViewActivity;
import com.android.base.fragment.WebViewFragment;
import com.android.base.vm.BaseActivity;
import com.android.reward.R;
import com.android.reward.databinding.ActivityCommonRewardBinding;
import com.android.reward.helper.InterstitialAdLifecycleHelper;

import app.ad.sdk.listener.reward.RewardVideoListener;
import ad.loader.RewardVideoLoader;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.model.AdRequest;
import lib.ad.sdk.type.AdTypes;
import app.reward.device.UserSession;
import app.util2.ScreenUtils;
import app.core.webview.WebViewBridge;

import java.util.Map;

public class CommonRewardActivity extends BaseActivity<CommonRewardViewModel, ActivityCommonRewardBinding>
    implements WebViewFragment.Callback {

  /**
   * These extra keys are shared by launch and onCreate; if either side used a different string,
   * onCreate would read null.
   */
  public static String titleExtra = "para_title";
  public static String urlExtra = "para_url";
  public static String adPositionExtra = "para_interstitial_ad_position";

  public RewardVideoLoader rewardAd;
  public boolean rewarded;

  public WebViewFragment webViewFragment;
  public InterstitialAdLifecycleHelper interstitialHelper = new InterstitialAdLifecycleHelper(this);

  public static void launch(Context context, String title, String url, String interstitialPositionId) {
    Intent intent = new Intent(context, CommonRewardActivity.class);
    intent.putExtra(titleExtra, title);
    intent.putExtra(urlExtra, url);
    intent.putExtra(adPositionExtra, interstitialPositionId);

    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_common_reward;
  }

  @Override
  public Object createJsBridge() {
    return new JsBridge();
  }

  @Override
  public void onBackPressed() {
    // The fragment gets first chance at Back; the activity handles it only when the fragment
    // returns false.
    if (webViewFragment.handleBackPress()) {
      return;
    }

    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    hideSystemUi();

    String title = getIntent().getStringExtra(titleExtra);
    String url = getIntent().getStringExtra(urlExtra);
    String interstitialPositionId = getIntent().getStringExtra(adPositionExtra);

    webViewFragment = WebViewFragment.newInstance(url);
    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, webViewFragment).commit();

    // A missing or empty position skips the interstitial. Otherwise the helper gets the screen
    // height minus 20, e.g. 2340 for a height of 2360.
    if (!TextUtils.isEmpty(interstitialPositionId)) {
      int height = ScreenUtils.getScreenHeight() - 20;
      interstitialHelper.loadAd(this, interstitialPositionId, height);
    }
  }

  @Override
  public void onDestroy() {
    // rewardAd stays null until the page first asks for a reward.
    if (rewardAd != null) {
      rewardAd.destroy();
    }

    super.onDestroy();
  }

  public final void setupRewardAd() {
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.setActivity(this);
    builder.setPositionId("reward_comweb");

    // The position may be filled by a reward video or an interstitial. onAdClosed reports "1" only
    // if onReward fired before it, so an ad closed without a reward reports "0".
    int[] formats = {AdTypes.getRewardType(), AdTypes.getInterstitialType()};
    builder.setAdTypes(formats);

    AdRequest request = builder.build();
    rewardAd = new RewardVideoLoader(request);
    rewardAd.setListener(new RewardVideoListener() {
      @Override
      public void onAdFailed(AdError2 error) {
        sendRewardResult(CommonRewardActivity.this, "0");
      }

      @Override
      public void onShowError(String message) {
        sendRewardResult(CommonRewardActivity.this, "0");
      }

      @Override
      public void onAdClosed() {
        // Reading and clearing the flag together means the next ad starts unrewarded.
        String result = rewarded ? "1" : "0";
        rewarded = false;
        sendRewardResult(CommonRewardActivity.this, result);
      }

      @Override
      public void onAdLoaded() {
        rewardAd.showAd(CommonRewardActivity.this);
      }

      @Override
      public void onReward(Map<String, Object> map) {
        rewarded = true;
      }
    });

    rewardAd.checkStrategy();

    rewarded = false;
  }

  public final void loadRewardUrl(String result) {
    // Builds a call such as javascript:onRewardResult("1"). If the fragment or its WebView is not
    // ready, the result is dropped, not queued.
    String restoreTaskCall = "onRewardResult(\"" + result + "\")";
    if (webViewFragment == null || webViewFragment.getWebView() == null) {
      return;
    }

    webViewFragment.getWebView().loadUrl("javascript:" + restoreTaskCall);
  }

  /**
   * Static helpers that take the outer instance; the anonymous listener and JsBridge call them.
   */
  public static void sendRewardResult(CommonRewardActivity activity, String result) {
    activity.loadRewardUrl(result);
  }

  public static void reloadRewardAd(CommonRewardActivity activity) {
    activity.setupRewardAd();
  }

  public static boolean isRewarded(CommonRewardActivity activity) {
    return activity.rewarded;
  }

  public static boolean setRewarded(CommonRewardActivity activity, boolean flag) {
    // Returns the value just assigned, not the previous one.
    return activity.rewarded = flag;
  }

  public static RewardVideoLoader getRewardAd(CommonRewardActivity activity) {
    return activity.rewardAd;
  }

  @Override
  public String getSource() {
    return "app";
  }

  @Override
  public void onClose() {
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    WebViewBridge.dispatchEvent(this, url, userAgent, contentDisposition, mimetype, contentLength);
  }

  @Override
  public void onMessage(String message) {
    WebViewBridge.onMessage(this, message);
  }

  public class JsBridge {

    @JavascriptInterface
    public void browser(String url) {
      WebViewActivity.start(CommonRewardActivity.this, "", url);
    }

    @JavascriptInterface
    public String getUserId() {
      return UserSession.getInstance().getUserId();
    }

    @JavascriptInterface
    public String getPkg() {
      return getPackageName();
    }

    @JavascriptInterface
    public void onVideoReward() {
      // showAdOrFinish touches the ad loader and the WebView, so it is posted to the UI thread.
      runOnUiThread(() -> showAdOrFinish());
    }

    // Reports an already granted reward to the page, otherwise loads a reward ad.
    private void showAdOrFinish() {
      if (rewarded) {
        sendRewardResult(CommonRewardActivity.this, "1");
      } else {
        reloadRewardAd(CommonRewardActivity.this);
      }
    }
  }
}
