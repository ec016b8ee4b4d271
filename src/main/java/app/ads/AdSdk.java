/*
 * Process-wide static entry point for the ad layer. init2 stores the Application, then applyConfig
 * copies settings into static fields and AdAppIds and initializes each network SDK whose app id is
 * non-empty. Last, loadRemoteConfig fetches scene config in a ThreadPool task. The enabled checks
 * read AdAppIds, so they reflect the latest applyConfig, and SceneAdLoader.createAd uses them to
 * skip networks.
 */
package app.ads;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTADManager;

import app.ads.sdk.config.AdDataProvider;
import ad.open.sdk.config.AdStats;
import app.ads.sdk.config.AppInfo;
import app.ads.sdk.config.StrategyTable;
import app.ads2.AdAppIds;
import ad.open.sdk.task.ThreadPool;
import ad.open.sdk.util.AdEventReporter;
import ad.open.sdk.util.AdLog;
import app.ads.sdk.util.AdParams;

import java.util.Map;

public final class AdSdk {
    public static Application application;

    public static AppInfo adListener;

    public static int requestTimeout;

    public static StrategyTable strategy;

    public static AdDataProvider dataCallback;

    public static boolean initialized;

    public static AppInfo getListener() {
        return adListener;
    }

    /**
     * Returns the table's value when it is zero or more. A missing table or a negative value gives
     * 1000; for example, a table returning -1 for a name gives 1000.
     */
    public static int getPriority(String name) {
        if (strategy != null) {
            int priority = strategy.getPriority(name);
            if (priority >= 0) {
                return priority;
            }
        }
        return 1000;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * A network counts as enabled exactly when its app id is non-empty, which is the same test
     * applyConfig uses before initializing that SDK.
     */
    public static boolean isBaiduEnabled() {
        return !TextUtils.isEmpty(AdAppIds.appIdBaidu);
    }

    public static boolean isToutiaoEnabled() {
        return !TextUtils.isEmpty(AdAppIds.appIdToutiao);
    }

    public static boolean isGdtEnabled() {
        return !TextUtils.isEmpty(AdAppIds.appIdGdt);
    }

    public static boolean isKuaishouEnabled() {
        return !TextUtils.isEmpty(AdAppIds.appIdKuaishou);
    }

    public static int getRequestTimeout() {
        return requestTimeout;
    }

    public static AdDataProvider getDataCallback() {
        return dataCallback;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The application is stored first because applyConfig passes getApplication() to every SDK
     * init; the remote config fetch is started last.
     */
    public static void init2(Application app, AdConfig config) {
        AdSdk.application = app;

        applyConfig(config);

        loadRemoteConfig();
    }

    public static void loadRemoteConfig() {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A registered AppInfo takes precedence. Report params are built only for a
                // timeout other than -1, and otherwise null is set, before config is fetched under
                // the listener's name. Without a listener the data provider, if any, supplies
                // config; with neither, nothing is loaded.
                if (getListener() != null) {
                    Map reportParam = null;
                    if (getRequestTimeout() != -1) {
                        reportParam = AdParams.create(getApplication(), getRequestTimeout());
                    }

                    AdStats.getInstance().setParams(reportParam);
                    String name = getListener().getName();
                    AdStats.getInstance().fetchConfig(name);
                } else if (getDataCallback() != null) {
                    AdStats.getInstance().applyDataProvider(getDataCallback());
                }

            }
        });
    }

    public static void applyConfig(AdConfig config) {
        AdLog.setDebug(config.isDebug());
        // The GDT id is stored here, but the GDT SDK is initialized only after the Toutiao block.
        AdAppIds.appIdGdt = config.getGdtAppId();
        config.getUnitId();
        requestTimeout = config.getRequestTimeout();
        // 各广告源的优先级
        strategy = config.getStrategy();
        dataCallback = config.getDataCallback();
        if (config.getDeviceHelper() != null) {
            AdEventReporter.setDeviceHelper(config.getDeviceHelper());
        }
        // A null listener leaves an earlier adListener in place, unlike strategy and dataCallback,
        // which are overwritten even with null.
        if (config.getListener() != null) {
            adListener = config.getListener();
        }
        AdAppIds.appIdToutiao = config.getToutiaoAppId();
        if (!TextUtils.isEmpty(AdAppIds.appIdToutiao)) {
            int[] directDownloadNetworkTypes = config.getDirectDownloadNetworkTypes();
            // A fixed set of network types is used when none were configured.
            if (directDownloadNetworkTypes == null || directDownloadNetworkTypes.length == 0) {
                directDownloadNetworkTypes = new int[]{4, 5};
            }
            TTAdConfig build = new TTAdConfig.Builder()
                    .appId(AdAppIds.appIdToutiao)
                    .useTextureView(false)
                    .appName(config.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true) // 是否允许sdk展示通知栏提示
                    .debug(config.isDebug())
                    .directDownloadNetworkType(directDownloadNetworkTypes) // 允许直接下载的网络状态集合
                    .supportMultiProcess(false) // 是否支持多进程
                    .build();
            TTAdSdk.init(getApplication(), build);
        } else {
            AdLog.error("*******穿山甲AppId为空***********");
        }

        if (!TextUtils.isEmpty(AdAppIds.appIdGdt)) {
            // 广点通sdk初始化方法
            GDTADManager.getInstance().initWith(getApplication(), AdAppIds.appIdGdt);
        } else {
            AdLog.error("*******广点通AppId为空***********");
        }

        // 百青藤
        AdAppIds.appIdBaidu = config.getBaiduAppId();
        // The Baidu permission flags are set before BDAdConfig is built, and only when a Baidu id
        // is present.
        if (!TextUtils.isEmpty(AdAppIds.appIdBaidu)) {
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionAppList(true);
            BDAdConfig adConfig = new BDAdConfig.Builder()
                    .setAppName(config.getAppName())
                    .setAppsid(AdAppIds.appIdBaidu)
                    .build(getApplication());

            adConfig.init();
        } else {
            AdLog.error("*******百青藤AppId为空***********");
        }
        // 快手广告sdk初始化方法
        AdAppIds.appIdKuaishou = config.getKuaishouAppId();
        if (!TextUtils.isEmpty(AdAppIds.appIdKuaishou)) {
            // 初始化sdk
            SdkConfig sdkConfig = new SdkConfig.Builder()
                    .appId(AdAppIds.appIdKuaishou)
                    .appName(config.getAppName())
                    .showNotification(true) // 是否显示sdk的通知
                    .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                    .debug(config.isDebug())
                    .build();
            KsAdSDK.init(getApplication(), sdkConfig);
        } else {
            AdLog.error("*******快手AppId为空***********");
        }
    }
}
