/*
 * Broadcast receiver that writes a fixed debug log line for each broadcast it receives; it reads
 * neither the context nor the intent.
 */
package cc.talleno.client.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.Logger;

public class MaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("@^@--->go");
    }
}
