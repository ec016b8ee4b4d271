/*
 * Mutable static strings holding app ids and placement ids per ad network, null until assigned.
 */
package app.ads2;

public class AdAppIds {
    public static String appIdGdt;
    public static String placementGdt;

    public static String appIdBaidu;
    public static String placementBaidu;

    public static String appIdToutiao;

    public static String appIdKuaishou;
}
