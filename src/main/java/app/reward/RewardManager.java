/*
 * Holds the process-wide reward configuration and a table of named base addresses. `setConfig`
 * must run before any of the info getters, because they call straight through `rewardConfig` and
 * would throw `NullPointerException` while it is unset. `setConfig` also starts device collection
 * and reloads the default addresses.
 */
package app.reward;

import androidx.annotation.NonNull;

import app.reward.device.DeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RewardManager {

    /**
     * Maps a key to a base address. `putDefaultEndpoints` rewrites both defaults, so a custom
     * address passed to `setRewardEndpoint` before `setConfig` is overwritten.
     */
    public static final Map<String, String> endpoints = new HashMap<>();

    public static IRewardConfig rewardConfig;

    public static IRewardConfig getConfig() {
        return rewardConfig;
    }

    public static String getAccountInfo() {
        return rewardConfig.getAccountInfo();
    }

    public static String getDeviceInfo() {
        return rewardConfig.getDeviceInfo();
    }

    public static String getUserInfo() {
        return rewardConfig.getUserInfo();
    }

    public static String getUserId() {
        return rewardConfig.getUserId();
    }

    public static void setConfig(@NonNull IRewardConfig config) {
        Objects.requireNonNull(config, "IRewardConfig must be not null!");
        rewardConfig = config;
        DeviceInfo.getInstance().collectAll();
        putDefaultEndpoints();
    }

    public static void putDefaultEndpoints() {
        endpoints.put("wechat_login", "https://api.weixin.qq.com/");
        endpoints.put("reward", "http://test.rewardhost.example");
    }

    /**
     * Fills the defaults lazily when the table is empty. An unknown key returns an empty string
     * rather than null.
     */
    public static String getEndpoint(String key) {
        if (endpoints.size() == 0) {
            putDefaultEndpoints();
        }
        if (endpoints.containsKey(key)) {
            return endpoints.get(key);
        }
        return "";
    }

    public static void setRewardEndpoint(String endpoint) {
        endpoints.put("reward", endpoint);
    }
}
