/*
 * Detects the first time event of a new calendar day and fires a shared callback. It reacts to the
 * minute tick and to manual clock changes, and checks the last stored check time with
 * DateFormatter.isToday. On a new day it saves the current time to preferences and then invokes
 * newDayCallback. The receiver object and the callback live in static fields set through
 * Companion, so callers share one registration and one callback.
 */
package cc.talleno.client.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.util.DateFormatter;
import app.util2.Logger;
import app.util2.SpUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!Intent.ACTION_TIME_TICK.equals(intent.getAction()) && !Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Fire the new-day callback once when the last check was not today
        do {
            // Reads the time of the last new-day check, falling back to -1 when none has been
            // stored.
            long lastTodayTimeMillis = SpUtils.getInstance().getLong("key_last_check_today_time_millis", -1L);
            if (!DateFormatter.isToday(lastTodayTimeMillis)) {
                // The time is saved before the callback runs, so the later ticks of the same day
                // find today's date and do nothing.
                SpUtils.getInstance().put("key_last_check_today_time_millis", System.currentTimeMillis());
                Logger.log("TimeChangeReceiver", "it is a new day.");
                if (newDayCallback != null) {
                    newDayCallback.invoke();
                }
            }
        } while (false);
    }

    public static TimeChangeReceiver instance;
    /**
     * Static, so setting it replaces the callback for every caller; when it is null, the date is
     * still recorded but nothing is notified.
     */
    public static Function0<Unit> newDayCallback;

    public static TimeChangeReceiver getInstance() {
        return instance;
    }

    public final static class Companion {
        public final void setNewDayCallback(@Nullable Function0<Unit> callback) {
            newDayCallback = callback;
        }

        public void register(@NonNull Context context) {
            TimeChangeReceiver.instance = new TimeChangeReceiver();
            // ACTION_TIME_TICK arrives once a minute, so a day change is noticed within about a
            // minute; this broadcast is delivered only to receivers registered at runtime like
            // this one.
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            context.registerReceiver(getInstance(), intentFilter);
        }

        public void unregister(@NonNull Context context) {
            if (TimeChangeReceiver.getInstance() != null) {
                context.unregisterReceiver(TimeChangeReceiver.getInstance());
                TimeChangeReceiver.instance = null;
            }
        }
    }

    public static final TimeChangeReceiver.Companion Companion = new TimeChangeReceiver.Companion();
}
