package app.reward;

/**
 * The app's identity as the reward side asks for it.
 */
public interface AppInfoProvider {
    String getSignKey();

    String getChannel();

    String getToken();

    String getAppId();

    String getAppSecret();

    String getDeviceId();
}
