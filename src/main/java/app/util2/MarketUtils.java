package app.util2;

import app.core.util.AppContextHolder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.base.R;

/**
 * 应用商店跳转
 */
public class MarketUtils {

    public static String getMarketPackage() {
        String packageName = "";
        // Maker names match case-insensitively. The two fallbacks are checked, in order, only for
        // other makers; the first whose TimeUtils.getPackageVersion result is non-empty wins. If
        // nothing matches, the result is an empty string.
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            packageName = "com.oppo.market";
        } else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            packageName = "com.bbk.appstore";
        } else if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            packageName = "com.huawei.appmarket";
        } else if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            packageName = "com.xiaomi.market";
        } else if ("meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            packageName = "com.meizu.mstore";
        } else if (!TextUtils.isEmpty(TimeUtils.getPackageVersion("com.tencent.android.qqdownloader"))) {
            packageName = "com.tencent.android.qqdownloader";
        } else if (!TextUtils.isEmpty(TimeUtils.getPackageVersion("com.wandoujia.phoenix2"))) {
            packageName = "com.wandoujia.phoenix2";
        }
        return packageName;
    }

    public static void openAppMarket() {
        String marketPkg = getMarketPackage();
        // This toast does not end the method; the intent is still built and tried afterwards.
        if (TextUtils.isEmpty(marketPkg)) {
            Toast.makeText(AppContextHolder.getContext(), R.string.no_app_market_found, Toast.LENGTH_SHORT).show();
        }
        Uri uri = Uri.parse("market://details?id=" + AppContextHolder.getContext().getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setData(uri);
        it.setPackage(marketPkg);
        // The store opens only when a matching activity resolves. Otherwise a second toast asks
        // the user to install a store.
        if (it.resolveActivity(AppContextHolder.getContext().getPackageManager()) != null) {
            AppContextHolder.getContext().startActivity(it);
        } else {
            Toast.makeText(AppContextHolder.getContext(), R.string.please_install_a_market, Toast.LENGTH_SHORT).show();
        }
    }
}
