package app.core.sdk;

import android.content.res.XmlResourceParser;

import androidx.annotation.XmlRes;

import app.core.Bootstrap;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the SDK credentials and the optional XML config (items of name and value) that Bootstrap hands over at start.
 */
public class SdkManager {
    public static String appName;
    public static String appKey;
    public static String appSecret;
    public static boolean debug;
    public static final Map<String, String> config = new HashMap<>();

    public static void init(String appName, String appKey, String appSecret) {
        SdkManager.appName = appName;
        SdkManager.appKey = appKey;
        SdkManager.appSecret = appSecret;
    }

    public static void loadConfig(@XmlRes int configResId, boolean debug) {
        SdkManager.debug = debug;
        try (XmlResourceParser parser = Bootstrap.getAppContext().getResources().getXml(configResId)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                String name = event == XmlResourceParser.START_TAG ? parser.getAttributeValue(null, "name") : null;
                if (name != null) config.put(name, parser.getAttributeValue(null, "value"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad SDK config resource " + configResId, e);
        }
    }
}
