package lib.data.core.store;

import app.core.config.ConfigManager;

/**
 * Review mode, a config switch: while on, ads, the video tab and the watermelon game are left out.
 */
public final class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public boolean isReviewMode() {
        return ConfigManager.getInstance().isEnabled("review_mode");
    }

    public boolean isAdsDisabled() {
        return isReviewMode();
    }

    public boolean isVideoDisabled() {
        return isReviewMode();
    }

    public boolean isVideoTabHidden() {
        return isReviewMode();
    }

    public boolean isWatermelonHidden() {
        return isReviewMode();
    }
}
