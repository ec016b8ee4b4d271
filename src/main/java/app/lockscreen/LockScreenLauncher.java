package app.lockscreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.permission.PermissionChecker;

import com.qq.e.R;

public class LockScreenLauncher {
    
    public static void startLockActivity(Context context, Intent intent) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 the activity is started directly only for special ROMs with the permission
        // granted; otherwise API 29 and above use a full-screen notification.
        if (sdkInt == 30 && PermissionChecker.isLockScreenItemNeeded() && PermissionChecker.isGranted(context)) {
            startActivityDirect(context, intent);
        } else if (sdkInt >= 29) {
            showFullScreenNotification(context, intent);
        } else {
            startActivityDirect(context, intent);
        }
    }
    
    public static void cancelLockNotification(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                // 4096 is the same id used when posting the lock notification, so this removes
                // exactly that notification.
                notificationManager.cancel(4096);
            }
        }
    }
    
    public static void startActivityDirect(Context context, Intent intent) {
        context.startActivity(intent);
    }
    
    @RequiresApi(api = 26)
    public static void showFullScreenNotification(Context context, Intent intent) {
        // Flag 134217728 is FLAG_UPDATE_CURRENT, so a repeated call replaces the extras of the
        // pending intent; Android 12 and above also require it to be immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cc.talleno.client")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(context.getString(R.string.app_name)).setAutoCancel(true)
                .setCategory("call").setPriority(1).setFullScreenIntent(pendingIntent, true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return;
        }
        // Cancels the previous notification first so the full-screen intent fires again instead of
        // silently updating.
        notificationManager.cancel(4096);
        // The channel must exist before notify on API 26 and above; importance 4 is high, needed
        // for the full-screen intent.
        notificationManager.createNotificationChannel(new NotificationChannel("cc.talleno.client",
                context.getString(R.string.app_name), 4));
        notificationManager.notify(4096, builder.build());
    }
}
