package ad.open.sdk.util;

import com.litre.openad.bean.SceneConfig;

import ad.open.sdk.model.StrategyResult;

/**
 * Decides whether a position may load: it needs a scene config with at least one strategy.
 */
public final class AdStrategyFetcher {
    public static StrategyResult checkStrategy(SceneConfig config, String position) {
        if (config == null || config.getConfig() == null || config.getConfig().isEmpty()) {
            return new StrategyResult(1, position + " has no ad strategy");
        }
        return new StrategyResult(0, "ok");
    }
}
