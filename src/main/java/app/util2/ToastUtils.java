package app.util2;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import k.a.a.a.a;
import k.a.a.a.c_2;

public class ToastUtils {

    public static void showToast(Context context, @StringRes int messageResId) {
        c_2.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithCallback(Context context,String text){
        c_2 customToast = c_2.a(context,text, Toast.LENGTH_SHORT);
        customToast.b(new a() {
            @Override
            public void a(@NonNull Toast toast) {
                // The callback only writes a debug log line.
                Logger.debug("ToastUtils","onBadTokenCaught");
            }
        });
        customToast.show();
    }
}
