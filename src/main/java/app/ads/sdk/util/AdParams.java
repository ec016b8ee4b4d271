package app.ads.sdk.util;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters sent with an ad configuration request.
 */
public final class AdParams {
    public static Map<String, Object> create(Application app, int timeout) {
        Map<String, Object> params = new HashMap<>();
        params.put("package", app.getPackageName());
        params.put("timeout", timeout);
        return params;
    }
}
