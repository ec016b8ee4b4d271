package ad.open.sdk.model;

import ad.open.sdk.util.AdLog;

/**
 * Traces one loader's walk: which partner it tries for its ad type and position.
 */
public class AdStrategyInfo {
    private final String type;
    private final String position;

    public AdStrategyInfo(String type, String position) {
        this.type = type;
        this.position = position;
    }

    public void setPartener(String partener) {
        AdLog.debug(type + " " + position + " tries " + partener);
    }
}
