package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cc.talleno.client.ui.lock.LockScreenActivity;

/**
 * Shows the lock screen when the screen goes off, unless the person turned it off. The system
 * sends screen-off only to receivers registered at run time, so the app registers this one at start.
 */
public class ScreenOffReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        context.registerReceiver(new ScreenOffReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && LockScreenChecker.isLockScreenEnabled()) {
            LockScreenLauncher.startLockActivity(context, new Intent(context, LockScreenActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
