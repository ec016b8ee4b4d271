/*
 * Loads a splash ad for a placement by trying each platform strategy in the scene config until one
 * loads. checkStrategy runs the config lookup and strategy check on ThreadPool, and a code of 0
 * starts loadAtIndex from the first entry. A missing adapter or a load failure moves index on and
 * recurses. Each adapter is held in a local variable while loading and stored in the adInstance
 * field only when it calls onAdLoaded, so getFragment returns null until some entry has loaded.
 * Callbacks go to the caller's listener, and filled, click and show events are reported per entry.
 */
package ad.loader;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.litre.openad.bean.AdStrategy;
import com.litre.openad.bean.SceneConfig;

import ad.gdt.GdtSplashAd;
import ad.kuaishou.KsSplashAd;
import ad.kuaishou.KsSplashFragmentAd;
import app.ads.AdSdk;
import app.ads.baidu.BaiduSplashAd;
import app.ads.toutiao.SplashAd2;
import ad.open.sdk.config.AdStats;
import ad.open.sdk.task.TaskCallback;
import ad.open.sdk.task.ThreadPool;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.model.AdRequest;
import ad.open.sdk.model.AdStrategyInfo;
import ad.open.sdk.model.StrategyResult;
import app.ads.sdk.type.splash.SplashAdBase;
import ad.open.sdk.api.splash.SplashAdListener;
import ad.open.sdk.util.AdEventReporter;
import ad.open.sdk.util.AdLog;
import ad.open.sdk.util.AdReporter;
import ad.open.sdk.util.AdStrategyFetcher;

public class SplashAdLoader {

    public AdRequest context;
    public String position;
    public SceneConfig config;
    public AdStrategyInfo source;
    public int index = 0;
    public SplashAdListener listener;
    public SplashAdBase adInstance;
    /**
     * Nothing in this class clears it, so one loader reports at most one show.
     */
    public boolean shown = false;//是否已上报曝光


    public SplashAdLoader(AdRequest context) {
        this.context = context;
    }

    /**
     * Returns the fragment of the adapter that last loaded successfully, or null before any entry
     * has loaded.
     */
    public Fragment getFragment() {
        if (adInstance != null) {
            return adInstance.getFragment();
        }
        return null;
    }

    /**
     * No guard against overlapping calls exists; each call runs a new strategy check and restarts
     * index at 0 on success.
     */
    public void checkStrategy() {
        ThreadPool.execute(new TaskCallback<StrategyResult, String>() {
            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    AdError2 error = new AdError2(t.getMessage());
                    listener.onAdFailed(error);
                }
                AdLog.debug(position + "checkStrategyFail: " + t.getMessage());
            }

            @Override
            public StrategyResult doInBackground() throws Throwable {
                // position and config are set here in the background and used by every later step.
                position = context.getPosition();
                config = AdStats.getInstance().getSceneConfig(position);
                return AdStrategyFetcher.checkStrategy(config, position);
            }

            @Override
            public void onSuccess(StrategyResult result) {
                AdLog.debug(result.toString());
                if (result.getCode() == 0) {
                    index = 0;
                    source = new AdStrategyInfo("splash", position);
                    loadAtIndex();
                } else {
                    if (listener != null) {
                        AdError2 error = new AdError2(result.getMessage());
                        listener.onAdFailed(error);
                    }
                }
            }
        });
    }

    public SplashAdBase createAdInstance(AdStrategy strategy) {
        // An entry with no partner yields null and is skipped by loadAtIndex.
        if (TextUtils.isEmpty(strategy.getPartener())) return null;
        // Each case ends with a break, so a disabled platform yields no instance.
        switch (strategy.getPartener()) {
            case "toutiao":
                if (AdSdk.isToutiaoEnabled()) {
                    return new SplashAd2();
                }
                break;

            case "gdt":
                if (AdSdk.isGdtEnabled()) {
                    return new GdtSplashAd();
                }
                break;

            case "bqt":
                if (AdSdk.isBaiduEnabled()) {
                    return new BaiduSplashAd();
                }
                break;
            case "ks":
                if (AdSdk.isKuaishouEnabled()) {
                    // Style "view" selects KsSplashAd; any other style, including null, selects
                    // KsSplashFragmentAd.
                    if (TextUtils.equals(strategy.getStyle(), "view")) {
                        return new KsSplashAd();
                    }
                    return new KsSplashFragmentAd();
                }
        }
        return null;
    }

    /**
     * Sends the show event and records the show for the position and config, guarded by shown.
     */
    public final void reportShow(AdStrategy strategy) {
        if (shown) return;
        shown = true;
        AdEventReporter.report(position, strategy, "show");
        AdReporter.recordShow(position);
        AdReporter.recordShowConfig(config);
    }


    public final void loadAtIndex() {
        // Example: with one entry whose adapter fails, index becomes 1, 1 <= 1 holds, and the
        // listener gets a single onAdFailed.
        if (config.getConfig().size() <= index) {
            String errorMessage = position + " stragety is empty,index:" + index;
            AdLog.debug(errorMessage);
            if (listener != null) {
                listener.onAdFailed(new AdError2(errorMessage));
            }
            return;
        }
        AdStrategy strategy = config.getConfig().get(index);
        source.setPartener(strategy.getPartener());
        // This local shadows the field, which stays unchanged while the entry loads.
        SplashAdBase adInstance = createAdInstance(strategy);
        if (adInstance == null) {
            AdLog.debug(position + " stragety is empty,index:" + index);
            index++;
            loadAtIndex();
            return;
        }
        AdLog.info(position + " : " + strategy.toString());
        adInstance.setListener(new SplashAdListener() {
            @Override
            public void onAdLoaded(View view) {
                // The field is set only after a successful load, so getFragment exposes only a
                // loaded adapter.
                SplashAdLoader.this.adInstance = adInstance;
                if (listener != null) {
                    listener.onAdLoaded(view);
                }
                AdEventReporter.report(position, strategy, "filled");
                AdLog.debug(position + "----" + strategy.getPartener() + " load success");
            }

            @Override
            public void onAdFailed(AdError2 error) {
                AdLog.debug(position + "----" + strategy.getPartener() + " load failed:" + error.toString());
                AdEventReporter.report(position, strategy, "fill_failed");
                // A load failure moves on to the next entry without telling the caller.
                index++;
                loadAtIndex();
            }

            @Override
            public void onTimeOut() {
                if (listener != null) {
                    listener.onTimeOut();
                }
                AdLog.debug(position + "----" + strategy.getPartener() + " onTimeOut");
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
                AdEventReporter.report(position, strategy, "click");
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdShow");
                // Going through reportShow makes repeated show callbacks count once in the show
                // statistics.
                reportShow(strategy);
            }

            @Override
            public void onAdSkip() {
                if (listener != null) {
                    listener.onAdSkip();
                }
            }

            @Override
            public void onAdTimeOver() {
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }
        });
        // Request and strategy are set before loadAd so the adapter has them when it starts
        // loading.
        adInstance.setRequest(context);
        adInstance.setStrategy(strategy);
        adInstance.loadAd();
        AdEventReporter.report(position, strategy, "request");
        AdLog.debug(position + "----" + strategy.getPartener() + " loadSplashAd");
    }

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

}
