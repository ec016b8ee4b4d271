package app.popup;

import android.app.Application;

import app.ads.AdAssets;
import app.ads.AdSdk;
import app.util2.SpUtils;

/**
 * Start-up of the third-party SDKs, which waits for the user's agreement to the privacy terms.
 */
public final class AppInitializer {
    private static boolean initialized;

    /** Whether the user agreed to the terms on the splash screen. */
    public static boolean isAgreed() {
        return SpUtils.getInstance().getBoolean("key_is_agreed");
    }

    public static void initThirdPartySdks(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        AdSdk.init2(application, AdAssets.config(application));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isQh360Channel() {
        return "qh360".equals(DeviceInfoUtils.getChannel());
    }
}
