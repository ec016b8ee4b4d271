/*
 * Handles a click on the step-counter notification. When both context and intent are present and
 * AppInitializer reports that the app is not yet initialized, it opens SplashActivity; in every
 * other case the click does nothing here.
 */
package cc.talleno.client.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.popup.AppInitializer;
import cc.talleno.client.ui.splash.SplashActivity;

import com.elrivel.counter.receiver.BaseClickBroadcast;

public final class StepNotificationClickReceiver extends BaseClickBroadcast {
    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (context != null && intent != null) {
            if (!AppInitializer.isInitialized()) {
                SplashActivity.launch(context);
            }
        }
    }
}
