package app.ads.sdk.config;

/**
 * Supplies the ad configuration as JSON: {"scenes": {position: {"config": [strategy, ...]}}}.
 */
public interface AdDataProvider {
    String getAdConfig();
}
