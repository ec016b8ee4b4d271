package app.ads.sdk.config;

/**
 * The app's device information for ad event reports (AdConfig.withDeviceHelper).
 */
public interface DeviceHelper {
}
