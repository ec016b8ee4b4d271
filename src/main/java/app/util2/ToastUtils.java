/*
 * Shows short toasts through ToastCompat, from either text or a string resource.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import me.drakeet.support.toast.BadTokenListener;
import me.drakeet.support.toast.ToastCompat;

public class ToastUtils {

    public static void showToast(Context context, @StringRes int messageResId) {
        ToastCompat.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        ToastCompat.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithCallback(Context context,String text){
        ToastCompat customToast = ToastCompat.makeText(context,text, Toast.LENGTH_SHORT);
        // The listener runs when ToastCompat reports a bad window token for this toast. It only
        // writes a debug line to logcat, never to the log file.
        customToast.setBadTokenListener(new BadTokenListener() {
            @Override
            public void onBadTokenCaught(@NonNull Toast toast) {
                Logger.debug("ToastUtils","onBadTokenCaught");
            }
        });
        customToast.show();
    }
}
