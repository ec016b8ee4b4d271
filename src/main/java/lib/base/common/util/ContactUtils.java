package lib.base.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.util2.ToastUtils;
import cc.talleno.client.R;

/**
 * "Contact us": puts the service WeChat account on the clipboard, labelled with the app name, and
 * opens WeChat where it is installed so the user can paste it.
 */
public final class ContactUtils {

    public static void openContact(Context context, String appName, String weChat) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(appName, weChat));
        ToastUtils.showToast(context, R.string.copy_success_tips);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
