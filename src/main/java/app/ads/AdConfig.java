/*
 * Holds the app-level ad settings that AdSdk.applyConfig reads: per-network app ids, app name,
 * debug flag, request timeout, direct-download network types, and hooks for device info,
 * remote-config listener, priority table and data provider. AdConfigBuilder collects values
 * through its with methods, and build copies every builder field into a new AdConfig through the
 * setters. Template type, skip flag and placement name are passed along, but their setters keep
 * nothing. Builder fields that have no with method, such as strategy, dataCallback and
 * directDownloadNetworkTypes, keep their defaults unless they are assigned directly.
 */
package app.ads;

import app.ads.sdk.config.AdDataProvider;
import app.ads.sdk.config.AppInfo;
import app.ads.sdk.config.DeviceHelper;
import app.ads.sdk.config.StrategyTable;

public final class AdConfig {
    public String gdtAppId;
    public String kuaishouAppId;

    public String unitId;

    public String baiduAppId;

    public String appName;

    public boolean debug;

    public String toutiaoAppId;

    /**
     * Network types on which the Toutiao SDK may download directly. AdSdk substitutes a fixed
     * default when this is null or empty.
     */
    public int[] directDownloadNetworkTypes;

    /**
     * Copied to AdSdk.requestTimeout. There, -1 means no report parameters are built before remote
     * config is fetched.
     */
    public int requestTimeout;

    public DeviceHelper deviceHelper;

    /**
     * When set, AdSdk fetches remote config under this object's name, and dataCallback is not
     * used.
     */
    public AppInfo listener;

    /**
     * Priority lookup for networks. AdSdk.getPriority falls back to 1000 when this is null or
     * returns a negative value.
     */
    public StrategyTable strategy;

    public AdDataProvider dataCallback;

    public AdDataProvider getDataCallback() {
        return dataCallback;
    }

    public void setDataCallback(AdDataProvider dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void setTemplateType(int templateType) {
        // 该值不被保存
    }

    public void setSkipAllowed(boolean skipAllowed) {
        // 该值不被保存
    }

    public void setStrategy(StrategyTable strategy) {
        this.strategy = strategy;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }

    public String getKuaishouAppId() {
        return kuaishouAppId;
    }

    public void setKuaishouAppId(String kuaishouAppId) {
        this.kuaishouAppId = kuaishouAppId;
    }

    public void setPlacementName(String placementName) {
        // 该值不被保存
    }

    public StrategyTable getStrategy() {
        return strategy;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public AppInfo getListener() {
        return listener;
    }

    public void setListener(AppInfo listener) {
        this.listener = listener;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int[] getDirectDownloadNetworkTypes() {
        return directDownloadNetworkTypes;
    }

    public void setDirectDownloadNetworkTypes(int[] directDownloadNetworkTypes) {
        this.directDownloadNetworkTypes = directDownloadNetworkTypes;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public String getToutiaoAppId() {
        return toutiaoAppId;
    }

    public void setToutiaoAppId(String toutiaoAppId) {
        this.toutiaoAppId = toutiaoAppId;
    }

    public DeviceHelper getDeviceHelper() {
        return deviceHelper;
    }

    public void setDeviceHelper(DeviceHelper deviceHelper) {
        this.deviceHelper = deviceHelper;
    }

    public static class AdConfigBuilder {
        public String gdtAppId;

        public String toutiaoAppId;
        public String kuaishouAppId;

        public String placementName;

        public String unitId;

        /**
         * The default -1 is the value AdSdk treats as no timeout, so report parameters are skipped
         * unless withRequestTimeout is called.
         */
        public int requestTimeout = -1;
        public AppInfo listener;

        public DeviceHelper deviceHelper;

        public int[] directDownloadNetworkTypes;

        public String baiduAppId;

        public AdDataProvider dataCallback = null;
        public String appName;
        public StrategyTable strategy;
        public boolean debug = false;

        public boolean skipAllowed;

        /**
         * Starts at 1 but never reaches an AdConfig, because setTemplateType discards its
         * argument.
         */
        public int templateType = 1;

        public AdConfigBuilder withBaiduAppId(String appId) {
            this.baiduAppId = appId;
            return this;
        }

        public AdConfigBuilder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdConfigBuilder withKuaishouAppId(String kuaishouAppId) {
            this.kuaishouAppId = kuaishouAppId;
            return this;
        }

        public AdConfigBuilder withToutiaoAppId(String appId) {
            this.toutiaoAppId = appId;
            return this;
        }

        public AdConfigBuilder withGdtAppId(String appId) {
            this.gdtAppId = appId;
            return this;
        }

        public AdConfigBuilder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder withUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public AdConfigBuilder withDeviceHelper(DeviceHelper deviceHelper) {
            this.deviceHelper = deviceHelper;
            return this;
        }

        public AdConfigBuilder withListener(
                AppInfo listener) {
            this.listener = listener;
            return this;
        }

        public AdConfigBuilder withRequestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        /**
         * Each call creates a new AdConfig, so one builder can produce several configs. Arrays and
         * helper objects are assigned by reference, so every config built from the builder shares
         * them.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            config.setAppName(this.appName);
            config.setGdtAppId(this.gdtAppId);
            config.setToutiaoAppId(toutiaoAppId);
            config.setDebug(debug);
            config.setListener(listener);
            config.setDeviceHelper(deviceHelper);
            config.setUnitId(unitId);
            config.setRequestTimeout(requestTimeout);
            config.setBaiduAppId(baiduAppId);
            config.setDirectDownloadNetworkTypes(directDownloadNetworkTypes);
            config.setKuaishouAppId(kuaishouAppId);
            config.setStrategy(strategy);
            config.setTemplateType(templateType);
            config.setDataCallback(dataCallback);
            config.setSkipAllowed(skipAllowed);
            config.setPlacementName(placementName);
            return config;
        }
    }
}
