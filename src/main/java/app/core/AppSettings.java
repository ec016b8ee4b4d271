/*
 * Process-wide static app details. debug parses to false, and the other fields stay null or 0
 * until assigned.
 */
package app.core;

/**
 * app 环境信息配置
 */
public class AppSettings {
    /**
     * 程序 系统信息
     * is debug
     */
    public static boolean debug = Boolean.parseBoolean("false");
    public static String appName;
    public static String appVersion;
    public static int buildNumber ;
    public static String channel ;
    public static String deviceId;
}
