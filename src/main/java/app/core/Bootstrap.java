/*
 * Static holder for the application context and web base URL. init stores the context first. With
 * a config, it then sets up logging, the base URL, the SDK and an optional XML config, and finally
 * marks initialized.
 */
package app.core;

import android.content.Context;

import app.util2.Logger;
import app.core.sdk.SdkManager;

/**
 * app 启动配置
 */
public class Bootstrap {

    public static Context appContext;
    public static String baseUrl;
    public static boolean initialized;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        Bootstrap.appContext = appContext;
    }

    public static void init(Context context, Config config) {
        Bootstrap.appContext = context;
        // With a null config, only the context is kept and initialized stays false.
        if (config == null) return;
        boolean isDebug = config.isDebug();
        Logger.init(isDebug);
        Bootstrap.baseUrl = config.getWebUrl();
        SdkManager.init(config.getAppName(), config.getAppKey(), config.getAppSecret());
        // -1 is the Builder's default and means no XML resource was given, so loadConfig is
        // skipped.
        if (config.getConfigResId() != -1) {
            SdkManager.loadConfig(config.getConfigResId(), isDebug);
        }
        Bootstrap.initialized = true;
    }
}
