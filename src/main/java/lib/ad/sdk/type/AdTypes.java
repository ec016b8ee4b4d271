package lib.ad.sdk.type;

/**
 * The ad formats a request may name.
 */
public final class AdTypes {
    public static int getRewardType() {
        return 1;
    }

    public static int getInterstitialType() {
        return 2;
    }
}
