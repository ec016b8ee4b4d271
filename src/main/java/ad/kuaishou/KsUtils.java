package ad.kuaishou;

import app.ads.sdk.util.AdUtils;

/**
 * Kuaishou placements: the numeric position id, and the width a KsScene takes.
 */
public final class KsUtils {
    /** The placement as a Kuaishou position id; 0 when it is not one. */
    public static long parsePosId(String placement) {
        try {
            return Long.parseLong(placement.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The host's width in pixels, or the screen's when the host gives none. */
    public static int toSceneWidth(int width) {
        return width > 0 ? width : AdUtils.getScreenWidth();
    }
}
