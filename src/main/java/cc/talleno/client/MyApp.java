package cc.talleno.client;

import android.app.Application;

import app.core.Bootstrap;
import app.core.Config;

/**
 * The application: joins what the app's code expects to be set up at start.
 */
public class MyApp extends Application {

    /** The reward backend's base URL: a setting, so that runs and tests point it at this machine. */
    public static final String BASE_URL = System.getProperty("talleno.base.url", "http://127.0.0.1:8080/");
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("talleno.debug", "true"));

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Bootstrap.init(this, new Config.Builder()
                .withWebUrl(BASE_URL)
                .withDebug(DEBUG)
                .withAppName(getString(R.string.app_name))
                .build());
    }
}
