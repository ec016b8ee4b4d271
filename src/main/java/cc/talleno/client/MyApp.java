package cc.talleno.client;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.core.Bootstrap;
import app.core.Config;
import app.lockscreen.ScreenOffReceiver;
import app.popup.AppInitializer;
import app.reward.IRewardConfig;
import app.reward.RewardManager;
import app.reward.device.UserSession;
import com.parse.Parse;
import com.parse.ParseObject;

import cc.talleno.client.model.UserFeedBack;
import cc.talleno.client.ui.common.NetworkReceiver;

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
        Utils.init(this);
        Bootstrap.init(this, new Config.Builder()
                .withWebUrl(BASE_URL)
                .withDebug(DEBUG)
                .withAppName(getString(R.string.app_name))
                .build());
        RewardManager.setConfig(new IRewardConfig() {
            /** The signed-in user's id, sent with each reward request. */
            @Override
            public String getAccountInfo() {
                return UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserId() : "";
            }

            @Override
            public String getDeviceInfo() {
                return UserSession.getInstance().getEncodedDeviceInfo();
            }

            /** The reward video's ad position. */
            @Override
            public String getUserInfo() {
                return "reward_test";
            }

            /** The native ad position of the reward dialogs. */
            @Override
            public String getUserId() {
                return "native_home";
            }

            /** The sign-in activity. */
            @Override
            public String getUserIdentifier() {
                return "8a6df902-2d75-4b24-95f8-f04db6678406";
            }
        });
        RewardManager.setRewardEndpoint(BASE_URL);
        NetworkReceiver.Companion.register(this);
        ScreenOffReceiver.register(this);
        ParseObject.registerSubclass(UserFeedBack.class);
        Parse.initialize(new Parse.Configuration.Builder(this).applicationId(getPackageName())
                .server(BASE_URL + "parse/").build());
        // A later launch: the terms were agreed in an earlier process, so the SDKs start with the app.
        if (AppInitializer.isAgreed()) {
            AppInitializer.initThirdPartySdks(this);
        }
    }
}
