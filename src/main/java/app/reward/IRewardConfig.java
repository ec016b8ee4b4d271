package app.reward;

/**
 * What the app tells the reward module about the device and the signed-in user (RewardManager.setConfig).
 */
public interface IRewardConfig {
    String getAccountInfo();

    String getDeviceInfo();

    String getUserInfo();

    String getUserId();

    String getUserIdentifier();
}
