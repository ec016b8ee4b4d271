/*
 * Listens for connectivity-change broadcasts and, when the device is connected, has ListenerHub
 * notify its listeners. Companion.register creates a receiver, stores it in the static instance
 * field and registers it for that one action. Companion.unregister removes that same object and
 * clears the field, and does nothing when no receiver is stored.
 */
package cc.talleno.client.ui.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.listener.ListenerHub;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkReceiver extends BroadcastReceiver {
    @SuppressLint("CheckResult")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // Intents with any other action are ignored, even though the filter set up in register
        // only names the connectivity action.
        if (!TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }
        // Changes that leave the device offline are dropped, so listeners hear only about changes
        // after which the device is connected.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        ListenerHub.INSTANCE.notifyListeners();
    }

    public static NetworkReceiver instance;
    public static final Companion Companion = new Companion();

    public static NetworkReceiver getInstance() {
        return instance;
    }

    public static final class Companion {
        public void register(Context context) {
            // unregister relies on this field holding the exact object that is registered here.
            NetworkReceiver.instance = new NetworkReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(NetworkReceiver.getInstance(), intentFilter);
        }

        public void unregister(Context context) {
            if (getInstance() != null) {
                context.unregisterReceiver(NetworkReceiver.getInstance());
                NetworkReceiver.instance = null;
            }
        }
    }
}
