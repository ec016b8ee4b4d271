package ad.open.sdk.config;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.litre.openad.bean.SceneConfig;

import java.util.Collections;
import java.util.Map;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.ads.sdk.config.AdDataProvider;

/**
 * The ad configuration in force: each position's scene config, that is its strategies in order.
 */
public final class AdStats {
    private static final AdStats INSTANCE = new AdStats();
    private volatile Map<String, SceneConfig> scenes = Collections.emptyMap();
    private Map<String, Object> params;

    public static AdStats getInstance() {
        return INSTANCE;
    }

    public SceneConfig getSceneConfig(String position) {
        return position == null ? null : scenes.get(position);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /** Applies the ad configuration the app ships under this name. */
    public void fetchConfig(String name) {
        applyDataProvider(new AdAssets(AdSdk.getApplication(), name));
    }

    public void applyDataProvider(AdDataProvider provider) {
        scenes = new Gson().fromJson(JsonParser.parseString(provider.getAdConfig()).getAsJsonObject().get("scenes"),
                new TypeToken<Map<String, SceneConfig>>() { }.getType());
    }
}
