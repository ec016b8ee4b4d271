package app.ads.sdk.config;

/**
 * Names the ad configuration AdSdk fetches for the app (AdConfig.withListener).
 */
public interface AppInfo {
    String getName();
}
