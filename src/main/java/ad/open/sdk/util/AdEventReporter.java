package ad.open.sdk.util;

import com.litre.openad.bean.AdStrategy;

import java.util.Map;

import app.ads.sdk.config.DeviceHelper;

/**
 * Reports ad events (request, filled, fill_failed, show, click, reward ...) to the ad log.
 */
public final class AdEventReporter {
    private static DeviceHelper deviceHelper;

    public static void setDeviceHelper(DeviceHelper helper) {
        deviceHelper = helper;
    }

    public static void report(String position, AdStrategy strategy, String event) {
        AdLog.info(event + " " + position + " " + strategy);
    }

    public static void report(String event, Map<String, ?> params) {
        AdLog.info(event + " " + params);
    }
}
