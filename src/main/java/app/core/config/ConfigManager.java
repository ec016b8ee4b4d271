package app.core.config;

import app.core.sdk.SdkManager;

/**
 * Switches and numbers of the app's config, as SdkManager loaded it; a key that is absent is off (0).
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String key) {
        String value = SdkManager.config.get(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public int getInt(String key) {
        try {
            return Integer.parseInt(SdkManager.config.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
