package app.ads;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ads.sdk.config.AdDataProvider;

/**
 * The ad settings the app ships in its assets (ad_config.json): each network's app id, and each
 * ad position's strategies.
 */
public final class AdAssets implements AdDataProvider {
    private final String json;

    public AdAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("ad settings " + name, e);
        }
    }

    @Override
    public String getAdConfig() {
        return json;
    }

    /** The config for AdSdk.init2: these app ids, and these settings as the positions' strategies. */
    public static AdConfig config(Context context) {
        AdAssets assets = new AdAssets(context, "ad_config.json");
        JsonObject ids = JsonParser.parseString(assets.json).getAsJsonObject();
        AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder()
                .withAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .withGdtAppId(ids.get("gdtAppId").getAsString())
                .withToutiaoAppId(ids.get("toutiaoAppId").getAsString())
                .withBaiduAppId(ids.get("baiduAppId").getAsString())
                .withKuaishouAppId(ids.get("kuaishouAppId").getAsString());
        builder.dataCallback = assets;
        return builder.build();
    }
}
