package app.info;

import app.popup.DeviceInfoUtils;

import app.reward.AppInfoProvider;

/**
 * 应用信息配置
 */
public class AppInfo implements AppInfoProvider {

    /**
     * 获取签名密钥
     * @return 签名密钥字符串
     */
    @Override
    public String getSignKey() {
        // Delegates to DeviceInfoUtils each call; nothing is cached here, so the value tracks
        // whatever that helper returns.
        return DeviceInfoUtils.getSignKey();
    }

    /**
     * 获取渠道标识
     * @return 渠道标识字符串
     */
    @Override
    public String getChannel() {
        return DeviceInfoUtils.getChannel();
    }

    /**
     * 获取认证令牌
     * @return 认证令牌字符串（当前固定为空）
     */
    @Override
    public String getToken() {
        // Always the empty string, so callers must not treat a non-empty token as guaranteed.
        return "";
    }

    /**
     * 获取 AppId
     * @return AppId 字符串
     */
    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    /**
     * 获取 AppSecret
     * @return AppSecret 字符串
     */
    @Override
    public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    /**
     * 获取设备标识
     * @return 设备标识字符串
     */
    @Override
    public String getDeviceId() {
        return "YOUR_DEVICE_ID";
    }
}
