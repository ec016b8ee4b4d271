/*
 * Loads one interstitial ad for a scene by walking that scene's ordered list of network strategies
 * until one fills. requestStrategy looks up the scene name and config inside a ThreadPool task and
 * checks them. On success it resets strategyIndex and starts loadNextStrategy, which creates an
 * adapter for the current entry, wires its callbacks and loads it. A disabled network or a failed
 * load advances strategyIndex and recurses, and running past the end of the list reports failure
 * to the listener. A successful load stores the adapter in currentAd for showAd and
 * showAdOnActivity, and load, impression and click events are forwarded to the outside listener
 * and reported.
 */
package ad.loader;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import app.ads.AdSdk;
import app.ads.sdk.base.interstitial.AdInstance;
import app.ads.sdk.api.ad.AdListener;
import app.ads.sdk.api.ad.AdSceneListener;
import ad.open.sdk.config.AdStats;
import app.ads.sdk.error.AdError2;
import ad.open.sdk.model.AdRequest;
import ad.open.sdk.model.AdStrategyInfo;
import ad.open.sdk.model.StrategyResult;
import app.ads.baidu.BqtAd;
import ad.gdt.GdtAd;
import ad.kuaishou.KsFullScreenVideoAdapter;
import ad.kuaishou.KsInterstitialAdapter;
import app.ads.toutiao.ToutiaoAd;
import app.ads.toutiao.ToutiaoTemplateAd;
import ad.open.sdk.task.TaskCallback;
import ad.open.sdk.task.ThreadPool;
import ad.open.sdk.util.AdEventReporter;
import ad.open.sdk.util.AdLog;
import ad.open.sdk.util.AdReporter;
import ad.open.sdk.util.AdStrategyFetcher;

import com.litre.openad.bean.AdStrategy;
import com.litre.openad.bean.SceneConfig;

/**
 * SDK 广告加载类
 */
public class SceneAdLoader {
    // 场景名称
    public String sceneName;

    // 当前加载的广告
    public AdInstance currentAd;
    // 加载的配置信息
    public AdRequest config;
    // 当前对应场景广告的配置
    public SceneConfig sceneConfig;
    // 外部广告监听器
    public AdListener listener;

    /**
     * Position in sceneConfig's strategy list that is being tried. A passing strategy check resets
     * it to 0, and each unusable or failed entry advances it by one. Example: with three entries,
     * three failures bring it to 3, which equals the list size and ends the walk.
     */
    public int strategyIndex = 0;

    // 是否已上报展示
    public boolean shown = false;

    // 记录加载时间
    public long lastLoadTime = 0;

    /**
     * Created on each passing strategy check with type "interstitial" and the scene name.
     * loadNextStrategy writes the partner of every entry it tries onto it, so it must exist before
     * loadNextStrategy runs.
     */
    public AdStrategyInfo tracker;

    /**
     * Each case ends with a break, so a disabled network or an unknown partner returns null.
     */
    public AdInstance createAd(AdStrategy model) {
        // The partner string selects the network. For toutiao, style "1" gives the template ad and
        // any other style the plain ad; for ks, style "0" gives the interstitial adapter and
        // anything else the full-screen video adapter. A null partner makes the string switch
        // throw NullPointerException.
        String flow = model.getPartener();
        // 广告源未初始化时返回 null，由调用方加载下一个策略
        switch (flow) {
            case "toutiao":
                // 头条
                if (AdSdk.isToutiaoEnabled()) {
                    return TextUtils.equals(model.getStyle(), "1") ? new ToutiaoTemplateAd() : new ToutiaoAd();
                }
                break;
            case "gdt":
                // 广点通
                if (AdSdk.isGdtEnabled()) {
                    return new GdtAd();
                }
                break;
            case "bqt":
                // 百度
                if (AdSdk.isBaiduEnabled()) {
                    return new BqtAd();
                }
                break;
            case "ks":
                if (AdSdk.isKuaishouEnabled()) {
                    return TextUtils.equals(model.getStyle(), "0") ? new KsInterstitialAdapter() : new KsFullScreenVideoAdapter();
                }
                break;
            default:
                break;
        }
        return null;
    }


    /**
     * 构造方法
     *
     * @param config 加载配置项
     */
    public SceneAdLoader(AdRequest config) {
        this.config = config;
    }

    public boolean isAdReady() {
        // True only after some strategy's onAdLoaded has stored currentAd and that adapter itself
        // reports ready.
        return currentAd != null && currentAd.isReady();
    }

    // 距上次加载不足 30 分钟时返回 true
    public boolean isLoadExpired() {
        // Math.abs keeps the gap positive if the clock has moved backwards. lastLoadTime is set
        // only on a successful load; while it is still 0 the gap is the full epoch time, so the
        // result is false. Example: a load 10 minutes ago gives 600000, which is under 1800000, so
        // the result is true.
        long diff = Math.abs(System.currentTimeMillis() - lastLoadTime);
        return diff < 1800000L;
    }

    /**
     * 开始
     * 加载流程：
     * 1. 检测策略能否进入当前广告位
     * 2. 获取到策略，开始拉取广告
     */
    public void requestStrategy() {
        ThreadPool.execute(new TaskCallback<StrategyResult, String>() {
            @Override
            public StrategyResult doInBackground() throws Throwable {
                // 1. 获取场景名称
                sceneName = config.getPosition();
                // 2. 获取场景配置数据
                sceneConfig = AdStats.getInstance().getSceneConfig(sceneName);
                // sceneName and sceneConfig are kept as fields because loadNextStrategy and the
                // reporting calls read them later.
                return AdStrategyFetcher.checkStrategy(sceneConfig, sceneName);
            }

            @Override
            public void onSuccess(StrategyResult result) {
                /*
                 * 3. 校验结果（SDK日志）
                 */
                AdLog.debug(result.toString());
                // Code 0 means the scene passed the check, so the walk starts at the first entry
                // with a fresh tracker. Any other code goes to the listener as an AdError2
                // carrying the result message, and no network is tried.
                if (result.getCode() == 0) {
                    strategyIndex = 0;
                    tracker = new AdStrategyInfo(
                            "interstitial",
                            sceneName);
                    loadNextStrategy();
                } else {
                    // 校验失败时回调给开发者
                    if (listener != null) {
                        AdListener failListener = listener;
                        if (failListener != null) {
                            failListener
                                    .onAdFailed(new AdError2(result.getMessage()));
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // An exception from the config lookup or the check arrives here; its message goes
                // to the listener and to the debug log.
                if (listener != null) {
                    AdListener failListener = listener;
                    if (failListener != null) {
                        failListener
                                .onAdFailed(new AdError2(throwable.getMessage()));
                    }
                }
                AdLog.debug(sceneName + "checkStrategyFail: " + throwable.getMessage());
            }
        });
    }


    /**
     * 上报广告展示（只上报一次）
     */
    public final void reportShowOnce(AdStrategy model) {
        // The flag lives on the loader, not on an ad, and nothing in this class resets it. So this
        // loader sends at most one show record and one "show" event, even when onAdImpression
        // fires again.
        if (shown) {
            return;
        }
        shown = true;
        AdReporter.recordShow(sceneName);
        AdReporter.recordShowConfig(sceneConfig);
        /*
         * 新事件上报
         */
        AdEventReporter.report(sceneName, model, "show");
    }

    public void showAd() {
        // Does nothing until some strategy has loaded. An exception from the adapter's show is
        // printed and swallowed, so the caller sees no failure.
        try {
            if (currentAd == null) {
                return;
            }
            currentAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadNextStrategy() {
        // Exit condition of the walk. Once strategyIndex reaches the list size, including an empty
        // list at index 0, the listener gets one failure naming the scene and the index.
        // sceneConfig must already have been set by requestStrategy.
        if (sceneConfig.getConfig().size() <= strategyIndex) {
            String errorMsg = sceneName + " stragety is empty,index:" + strategyIndex;
            AdLog.debug(errorMsg);
            if (listener != null) {
                listener.onAdFailed(new AdError2(errorMsg));
            }
            return;
        }
        final AdStrategy strategy = sceneConfig.getConfig().get(strategyIndex);

        // 策略数据上报
        tracker.setPartener(strategy.getPartener());

        // A disabled or unknown network gives null here; it is skipped by recursing with the next
        // index, and each skip adds one call frame.
        final AdInstance instance = createAd(strategy);
        // 如果没有对应的广告实例，加载下一个策略
        if (instance == null) {
            AdLog.debug(sceneName + " stragety is empty,index:" + strategyIndex);
            strategyIndex++;
            loadNextStrategy();
            return;
        }

        // The callbacks close over this strategy and this instance, so every event reports under
        // its own partner. A failure from an adapter advances the shared strategyIndex.
        instance.setListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 缓存广告以及上报广告加载回调
                currentAd = instance;
                lastLoadTime = System.currentTimeMillis();

                if (listener != null) {
                    listener.onAdLoaded();
                }

                AdEventReporter.report(sceneName, strategy, "filled");
                AdLog.debug(sceneName + "----" + strategy.getPartener() + " load success");
            }

            @Override
            public void onAdFailed(AdError2 errorCode) {
                AdLog.debug(sceneName + "----" + strategy.getPartener() + " load failed:" + errorCode.toString());

                AdEventReporter.report(sceneName, strategy, "fill_failed");

                // Moves on after a fill failure; the walk ends either on a later success or at the
                // size check at the top.
                strategyIndex++;
                loadNextStrategy();
            }

            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
                AdLog.debug(sceneName + "----" + strategy.getPartener() + "onAdImpression");
                // 展示上报
                reportShowOnce(strategy);
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
                AdEventReporter.report(sceneName, strategy, "click");

                AdLog.debug(sceneName + "----" + strategy.getPartener() + "onAdClick");
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                AdLog.debug(sceneName + "----" + strategy.getPartener() + "onAdClosed");
            }
        });
        // Request, placement and style are all given to the adapter before load is called, and the
        // "request" event is reported only after loading has started.
        instance.setRequest(config);
        // 填充广告位以及样式
        instance.setPlacement(strategy.getPlacement());
        instance.setStyle(strategy.getStyle());
        instance.load();
        AdEventReporter.report(sceneName, strategy, "request");
        AdLog.debug(sceneName + "----" + strategy.getPartener() + " load interstitial");
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setListener(AdSceneListener listener) {
        // Replaces any earlier listener. The load callbacks read the field when they fire, so a
        // listener set after requestStrategy still receives later events.
        this.listener = listener;
    }

    public void showAdOnActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // isDestroyed exists only from API level 17, so on older devices the isFinishing check is
        // the only guard.
        if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return;
        }
        // Nothing is shown until some strategy has loaded and set currentAd.
        if (currentAd == null) {
            return;
        }
        currentAd.showIn(activity);
    }
}
