/*
 * Loads one native feed ad for a placement by walking a waterfall of platform strategies.
 * checkStrategy runs the scene config lookup and strategy check on ThreadPool, then onSuccess
 * starts loadAtIndex at index 0. Each entry builds a platform adapter through createAdInstance. A
 * null adapter or a load failure moves index on and recurses until one entry fills or the list
 * runs out. The loading, filled and impressed fields are shared by these callbacks: loading blocks
 * overlapping requests, and a filled ad that has not yet been shown is handed back by
 * checkStrategy instead of being loaded again.
 */
package ad.loader;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdSdk;

import com.litre.openad.bean.AdStrategy;
import com.litre.openad.bean.SceneConfig;

import app.ads.baidu.BaiduFeedAd;
import ad.gdt.GdtNativeExpress2Ad;
import ad.gdt.GdtNativeExpressAd;
import app.ads.toutiao.NativeExpressAd;
import ad.open.sdk.config.AdStats;
import ad.open.sdk.task.TaskCallback;
import ad.open.sdk.task.ThreadPool;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.model.AdRequest;
import ad.open.sdk.model.AdStrategyInfo;
import ad.open.sdk.model.StrategyResult;
import ad.open.sdk.api.feed.AdListenerBase;
import app.ads.sdk.base.feed.FeedAdBase;
import ad.open.sdk.api.feed.FeedAdListener;
import ad.open.sdk.util.AdEventReporter;
import ad.open.sdk.util.AdLog;
import ad.open.sdk.util.AdReporter;
import ad.open.sdk.util.AdStrategyFetcher;

import ad.kuaishou.KsFeedAdapter;

public class NativeAdLoader {

    /**
     * Passed to every adapter through setRequest; its getPosition supplies position during the
     * strategy check.
     */
    public AdRequest context;
    public String position;
    public SceneConfig config;
    public AdStrategyInfo source;
    /**
     * Entry of config.getConfig() being tried; reset to 0 after each successful strategy check and
     * incremented for every skipped or failed entry.
     */
    public int index = 0;
    public FeedAdListener listener;
    public FeedAdBase adInstance;
    /**
     * Cleared on every fill and set by recordImpression; while it is false after a fill,
     * checkStrategy reuses the loaded ad.
     */
    public boolean impressed = false;//是否已上报曝光
    public boolean filled = false;//加载成功

    public NativeAdLoader(AdRequest context) {
        this.context = context;
    }

    /**
     * Set the listener before calling, since results only arrive through it. With a filled,
     * unshown ad this returns at once with that ad's view and starts no request; while a request
     * is in flight it does nothing.
     */
    public void checkStrategy() {
        if (filled && !impressed) {
            if (listener != null) {
                listener.onAdReady(getAdView());
            }
            return;
        }
        // loading is cleared on strategy failure, on a fill, and when the list is exhausted; an
        // adapter failure leaves it set while the next entry is tried.
        if (loading) return;
        loading = true;

        ThreadPool.execute(new TaskCallback<StrategyResult, String>() {
            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    AdError2 error = new AdError2(t.getMessage());
                    listener.onAdFailed(error);
                }
                loading = false;
                AdLog.debug(position + "----checkStrategyFail: " + t.getMessage());
            }

            @Override
            public StrategyResult doInBackground() throws Throwable {
                // position and config are read here in the background task, and every later step
                // uses them, so loadAtIndex must not run before this completes.
                position = context.getPosition();
                config = AdStats.getInstance().getSceneConfig(position);
                return AdStrategyFetcher.checkStrategy(config, position);
            }

            @Override
            public void onSuccess(StrategyResult result) {
                AdLog.debug(position + ":" + result.toString());
                // A code of 0 starts the waterfall from the first entry; any other code is passed
                // to the listener with the result's message.
                if (result.getCode() == 0) {
                    index = 0;
                    source = new AdStrategyInfo("native", position);
                    loadAtIndex();
                } else {
                    if (listener != null) {
                        AdError2 error = new AdError2(result.getMessage());
                        listener.onAdFailed(error);
                    }
                    loading = false;
                }
            }
        });
    }

    public boolean loading;

    /**
     * Returns null when no adapter exists or on any exception. If the view already has a parent,
     * removeAllViews clears every child of that parent, not only this view, so it can be attached
     * to a new container.
     */
    public View getAdView() {
        View view = null;
        try {
            if (adInstance != null) {
                view = adInstance.getAdView();
                //添加到新容器前先从原容器内删除
                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }


    /**
     * Each case ends with a break, so a disabled platform yields no instance.
     */
    public final FeedAdBase createAdInstance(AdStrategy strategy) {
        AdLog.info("check strategy:" + strategy.toString());
        // An entry with no partner yields null, which loadAtIndex treats as a skipped entry.
        if (TextUtils.isEmpty(strategy.getPartener())) return null;
        switch (strategy.getPartener()) {
            case "toutiao":
                if (AdSdk.isToutiaoEnabled()) {
                    return new NativeExpressAd();
                }
                break;
            case "gdt":
                if (AdSdk.isGdtEnabled()) {
                    // Style "2" selects GdtNativeExpressAd; any other style, including null,
                    // selects GdtNativeExpress2Ad.
                    if (TextUtils.equals(strategy.getStyle(), "2")) {
                        return new GdtNativeExpressAd();
                    }
                    return new GdtNativeExpress2Ad();
                }
                break;
            case "bqt":
                if (AdSdk.isBaiduEnabled()) {
                    return new BaiduFeedAd();
                }
                break;
            case "ks":
                if (AdSdk.isKuaishouEnabled()) {
                    return new KsFeedAdapter();
                }
        }
        return null;
    }


    public final void loadAtIndex() {
        // Example: with two entries, index reaches 2 after both fail, 2 <= 2 holds, and the
        // request ends here with loading cleared and one failure sent to the listener.
        if (config.getConfig().size() <= index) {
            String errorMessage = position + " stragety is empty,index:" + index;
            AdLog.debug(errorMessage);
            loading = false;
            if (listener != null) {
                listener.onAdFailed(new AdError2(errorMessage));
            }
            return;
        }
        AdStrategy strategy = config.getConfig().get(index);
        // The partner is recorded before the adapter is built, so source names the entry being
        // tried even when that entry is then skipped.
        source.setPartener(strategy.getPartener());
        adInstance = createAdInstance(strategy);
        if (adInstance == null) {
            String errorMessage = position + " get native instance is empty,index:" + index;
            AdLog.debug(errorMessage);
            // The caller hears about each skipped entry, so one request can produce several
            // onAdFailed calls before a later entry fills.
            if (listener != null) {
                listener.onAdFailed(new AdError2(errorMessage));
            }
            index++;
            // Recursion grows by one frame per skipped entry and is bounded by the config size.
            loadAtIndex();
            return;
        }
        adInstance.setRequest(context);
        // A new wrapper is built per entry, and strategy is captured so logs and reports name the
        // entry this adapter came from.
        adInstance.setListener(new FeedAdListener() {
            @Override
            public void onAdImpression() {
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdImpression");
                // Routed through recordImpression so the show is reported at most once per filled ad,
                // even if the platform signals impression repeatedly.
                recordImpression();
            }

            @Override
            public void onAdFailed(AdError2 error2) {
                AdLog.debug(position + "----" + strategy.getPartener() + " load failed:" + error2.toString());
                AdEventReporter.report(position, strategy, "fill_failed");
                // An adapter's load failure is not forwarded; the caller only hears of failure
                // once the list is exhausted.
                index++;
                loadAtIndex();
            }

            @Override
            public void onAdFilled() {
                loading = false;
                AdLog.info(position + "----" + strategy.getPartener() + " onAdFilled");
                filled = true;
                // Resetting impressed here lets the next impression of this new ad be reported.
                impressed = false;
                if (listener != null) {
                    listener.onAdFilled();
                }
                AdEventReporter.report(position, strategy, "filled");
            }

            @Override
            public void onAdReady(View view) {
                if (listener != null) {
                    listener.onAdReady(view);
                }
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdReady");
            }

            @Override
            public void onAdClick() {
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdClick");
                if (listener != null) {
                    listener.onAdClick();
                }
                AdEventReporter.report(position, strategy, "click");
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                AdLog.debug(position + "----" + strategy.getPartener() + "onAdClose");
            }


        });
        // Setting the strategy before loadAd matters, because recordImpression reads it back
        // through getStrategy for the show event.
        adInstance.setStrategy(strategy);
        adInstance.loadAd();
        AdEventReporter.report(position, strategy, "request");
        AdLog.debug(position + "----" + strategy.getPartener() + " loadNativeAd");
    }

    /**
     * The impressed flag is reset whenever a new ad fills, so each filled ad reports a show at
     * most once.
     */
    public final void recordImpression() {
        // The try block keeps a listener or reporter exception from propagating back into the ad
        // platform's impression callback.
        try {
            if (impressed) return;
            impressed = true;
            if (listener != null) {
                listener.onAdImpression();
            }
            AdLog.debug("onImpression: position=" + position);
            AdReporter.recordShow(position);
            AdReporter.recordShowConfig(config);
            // Uses the strategy stored on the current adapter, which is the entry that filled.
            AdEventReporter.report(position, adInstance.getStrategy(), "show");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /**
     * Only the current adapter is destroyed; exceptions it throws are printed and swallowed.
     */
    public void destroy() {
        try {
            if (adInstance == null) return;
            adInstance.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
