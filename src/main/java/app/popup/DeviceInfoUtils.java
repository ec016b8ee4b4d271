package app.popup;

import com.blankj.utilcode.util.AppUtils;

import java.util.List;

import app.util2.TimeUtils;

public final class DeviceInfoUtils {

    /** The SHA-1 of the app's signing certificate, or "" when it has none. */
    public static String getSignKey() {
        List<String> signatures = AppUtils.getAppSignaturesSHA1();
        return signatures.isEmpty() ? "" : signatures.get(0);
    }

    /** The distribution channel, from the manifest meta-data CHANNEL. */
    public static String getChannel() {
        return TimeUtils.getMetaData("CHANNEL");
    }
}
