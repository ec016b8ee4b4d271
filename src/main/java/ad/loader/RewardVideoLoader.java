/*
 * Loads a reward video for a placement through a waterfall of platform strategies and plays it on
 * request. checkStrategy runs the scene config lookup and strategy check on ThreadPool. A code of
 * 0 starts loadAtIndex at the first entry, which builds an adapter, wraps its callbacks, and moves
 * to the next entry when the adapter is missing or reports a load failure. The caller's listener
 * receives the relayed callbacks, and showAd later plays whichever adapter was built last. No
 * in-flight flag exists, so each checkStrategy call starts a fresh strategy check.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.litre.openad.bean.AdStrategy;
import com.litre.openad.bean.SceneConfig;

import ad.gdt.GdtRewardVideoAd2;
import ad.gdt.GdtRewardVideoAd;
import ad.kuaishou.KsRewardVideoAdapter;
import app.ads.AdSdk;
import app.ads.baidu.BaiduRewardVideoAd;
import app.ads.toutiao.RewardVideoAd2;
import ad.open.sdk.config.AdStats;
import ad.open.sdk.task.TaskCallback;
import ad.open.sdk.task.ThreadPool;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.model.AdRequest;
import ad.open.sdk.model.AdStrategyInfo;
import ad.open.sdk.model.StrategyResult;
import app.ads.sdk.base.reward.RewardVideoBase;
import app.ad.sdk.listener.reward.RewardVideoListener;
import ad.open.sdk.util.AdEventReporter;
import ad.open.sdk.util.AdLog;
import ad.open.sdk.util.AdReporter;
import ad.open.sdk.util.AdStrategyFetcher;

import java.util.Map;

public class RewardVideoLoader {

    public AdRequest context;
    public String position;
    public SceneConfig config;
    public AdStrategyInfo source;
    public int index = 0;
    public RewardVideoListener listener;
    /**
     * Adapter most recently created by loadAtIndex, kept for showAd and destroy; an entry that
     * yields no adapter sets it to null.
     */
    public RewardVideoBase adInstance;

    /**
     * Nothing in this class clears it, so one loader reports at most one show across all its
     * loads.
     */
    public boolean shown = false;//是否已上报曝光

    public RewardVideoLoader(AdRequest context) {
        this.context = context;
    }

    /**
     * The listener should be set first, because strategy failures and the end of the waterfall are
     * reported only through it.
     */
    public void checkStrategy() {
        ThreadPool.execute(new TaskCallback<StrategyResult, String>() {
            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    AdError2 error = new AdError2(t.getMessage());
                    listener.onAdFailed(error);
                }
                AdLog.debug(position + "----checkStrategyFail: " + t.getMessage());
            }

            @Override
            public StrategyResult doInBackground() throws Throwable {
                // position and config are filled in here on the background task, and loadAtIndex
                // and reportShow rely on them.
                position = context.getPosition();
                config = AdStats.getInstance().getSceneConfig(position);
                return AdStrategyFetcher.checkStrategy(config, position);
            }

            @Override
            public void onSuccess(StrategyResult result) {
                AdLog.debug(result.toString());
                if (result.getCode() == 0) {
                    index = 0;
                    // The source is tagged "fullvideo" for this ad type and restarted for each
                    // successful check.
                    source = new AdStrategyInfo("fullvideo", position);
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

    public RewardVideoBase createAdInstance(AdStrategy strategy) {
        // An entry with no partner yields null and is skipped by loadAtIndex.
        if (TextUtils.isEmpty(strategy.getPartener())) return null;
        // Each case ends with a break, so a disabled platform yields no instance.
        switch (strategy.getPartener()) {
            case "toutiao":
                if (AdSdk.isToutiaoEnabled()) {
                    return new RewardVideoAd2();
                }
                break;

            case "gdt":
                if (AdSdk.isGdtEnabled()) {
                    // Style "temp" selects GdtRewardVideoAd; any other style, including null,
                    // selects GdtRewardVideoAd2.
                    if (TextUtils.equals(strategy.getStyle(), "temp")) {
                        return new GdtRewardVideoAd();
                    }
                    return new GdtRewardVideoAd2();
                }
                break;

            case "bqt":
                if (AdSdk.isBaiduEnabled()) {
                    return new BaiduRewardVideoAd();
                }
                break;

            case "ks":
                if (AdSdk.isKuaishouEnabled()) {
                    return new KsRewardVideoAdapter();
                }
        }
        return null;
    }

    public final void loadAtIndex() {
        // Example: with three entries, index reaches 3 after all fail, 3 <= 3 holds, and the
        // listener gets one onAdFailed naming the position and index.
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
        adInstance = createAdInstance(strategy);
        // A skipped entry is only logged here; the caller hears nothing until the list is
        // exhausted.
        if (adInstance == null) {
            AdLog.debug(position + " stragety is empty,index:" + index);
            index++;
            loadAtIndex();
            return;
        }
        adInstance.setListener(new RewardVideoListener() {
            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdImpression");
                // Going through reportShow makes repeated impression callbacks count once in the
                // show statistics.
                reportShow(strategy);
            }

            @Override
            public void onAdFailed(AdError2 error) {
                AdLog.debug(position + "----" + strategy.getPartener() + " load failed:" + error.toString());
                AdEventReporter.report(position, strategy, "fill_failed");
                // An adapter failure moves on to the next entry instead of being forwarded to the
                // caller.
                index++;
                loadAtIndex();
            }

            @Override
            public void onVideoCached(String eCPMLevel) {
                AdLog.debug(position + "-----" + strategy.getPartener() + " onVideoCached");
                if (listener != null) {
                    listener.onVideoCached(eCPMLevel);
                }
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                AdLog.debug(position + "----" + strategy.getPartener() + " onAdClosed");
            }

            @Override
            public void onAdLoaded() {
                AdLog.debug(position + "-----" + strategy.getPartener() + " load success");
                if (listener != null) {
                    listener.onAdLoaded();
                }
                AdEventReporter.report(position, strategy, "filled");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (listener != null) {
                    listener.onReward(map);
                }
                // The reward event is reported after the caller has been told, so a throwing
                // listener stops the report.
                AdEventReporter.report(position, strategy, "reward");
                AdLog.debug(position + "----" + strategy.getPartener() + " onReward");
            }

            @Override
            public void onVideoCached() {
                AdLog.debug(position + "-----" + strategy.getPartener() + " onVideoCached");
                if (listener != null) {
                    listener.onVideoCached();
                }
                AdEventReporter.report(position, strategy, "cached");
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onShowError(String message) {
                if (listener != null) {
                    listener.onShowError(message);
                }
            }
        });
        // Placement and request are set before loadAd so the adapter has them when it starts
        // loading.
        adInstance.setPlacement(strategy.getPlacement());
        adInstance.setRequest(context);
        adInstance.loadAd();
        AdEventReporter.report(position, strategy, "request");
        AdLog.debug(position + "----" + strategy.getPartener() + " load reward");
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

    public void setListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Without an instance the caller gets onAdFailed with a message string.
     */
    public void showAd(Activity context) {

        // Plays whichever adapter loadAtIndex created last on the given activity; nothing here
        // checks that it reported onAdLoaded.
        if (adInstance != null) {
            adInstance.showAd(context);
        } else {
            if (listener != null) {
                listener.onAdFailed(new AdError2("mRewardVideo is empty"));
            }
        }
    }

    public void destroy() {
        try {
            // Destroys only the current adapter; exceptions it throws are printed and swallowed.
            if (adInstance == null) return;
            adInstance.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
