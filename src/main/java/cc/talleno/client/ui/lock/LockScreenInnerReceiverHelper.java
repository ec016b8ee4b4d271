/*
 * Listens for the system close-dialogs broadcast on behalf of an activity and runs the given
 * action when the broadcast's reason extra is "homekey". The constructor registers the receiver
 * and subscribes to the activity's lifecycle. onDestroy then unregisters the receiver, so
 * registration ends when the activity is destroyed.
 */
package cc.talleno.client.ui.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class LockScreenInnerReceiverHelper implements DefaultLifecycleObserver {
    public SystemDialogReceiver mReceiver;//接收器
    public Runnable homeKeyAction;

    public final AppCompatActivity activity;


    public LockScreenInnerReceiverHelper(AppCompatActivity activity, Runnable runnable) {
        this.activity = activity;
        this.homeKeyAction = runnable;
        // Observing the lifecycle is what triggers onDestroy below; without it, the receiver would
        // stay registered after the activity is gone.
        activity.getLifecycle().addObserver(this);
        registerReceiver();
    }

    /**
     * 注册home 、recent键的广播
     */
    public final void registerReceiver() {
        mReceiver = new SystemDialogReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        activity.registerReceiver(mReceiver, filter);
    }

    /**
     * 注销广播
     */
    public final void unregisterReceiver() {
        // Clearing mReceiver makes a second call do nothing instead of unregistering twice.
        if (mReceiver != null && activity != null) {
            activity.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public class SystemDialogReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // Other reasons, including "recentapps", and a missing reason are ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                       homeKeyAction.run();
                    } else if (reason.equals("recentapps")) {
                        //最近任务键不做处理
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        unregisterReceiver();
    }
}
