package ad.open.sdk.util;

import com.litre.openad.bean.SceneConfig;

/**
 * Records that a position's ad was shown, in the ad log.
 */
public final class AdReporter {
    public static void recordShow(String position) {
        AdLog.info("show " + position);
    }

    public static void recordShowConfig(SceneConfig config) {
        AdLog.debug("show with " + config.getConfig());
    }
}
