/*
 * Plain settings holder read by Bootstrap.init. The nested Builder collects values through chained
 * with-methods, and build copies them into a new Config through its setters.
 */
package app.core;

import androidx.annotation.XmlRes;

public final class Config {

    public String appName;
    public String appSecret;
    public String appKey;
    public String webUrl;
    public boolean debug = false;
    /**
     * Defaults to 0 on a directly constructed Config. Bootstrap skips loading only for -1, so a
     * Config built without the Builder and without setConfigResId reaches loadConfig with 0.
     */
    @XmlRes
    public int configResId;

    public String getWebUrl() {
        return webUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getConfigResId() {
        return configResId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setConfigResId(@XmlRes int configResId) {
        this.configResId = configResId;
    }

    public static class Builder {
        public String appName;
        public String appSecret;
        public String appKey;
        public String webUrl;
        public boolean debug;
        @XmlRes
        public int configResId = -1;

        public Builder withWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder withAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withConfigResId(@XmlRes int configResId) {
            this.configResId = configResId;
            return this;
        }

        /**
         * Each call creates a fresh Config. A Builder can therefore be reused, and later
         * with-calls do not change Configs already built.
         */
        public Config build() {
            Config config = new Config();
            config.setAppName(this.appName);
            config.setAppSecret(this.appSecret);
            config.setAppKey(this.appKey);
            config.setWebUrl(this.webUrl);
            config.setDebug(this.debug);
            config.setConfigResId(this.configResId);
            return config;
        }
    }
}
