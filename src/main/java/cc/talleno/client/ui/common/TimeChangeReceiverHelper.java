/*
 * Ties TimeChangeReceiver to a lifecycle owner. The constructor adds this helper as an observer;
 * onCreate then registers the receiver with the application context, onResume installs this
 * helper's callback as the shared new-day callback, and onDestroy unregisters. Because the
 * callback is static, the owner resumed most recently decides which callback runs.
 */
package cc.talleno.client.ui.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeChangeReceiverHelper implements DefaultLifecycleObserver {
    public final Function0<Unit> newDayCallback;

    public TimeChangeReceiverHelper(@NonNull LifecycleOwner lifecycleOwner, @NonNull Function0<Unit> newDayCallback) {
        this.newDayCallback = newDayCallback;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Registers through the application context and not through the owner's context.
        TimeChangeReceiver.Companion.register(Utils.getApp());
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Set again on every resume, so coming back to this owner restores its callback after
        // another owner replaced it.
        TimeChangeReceiver.Companion.setNewDayCallback(newDayCallback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        TimeChangeReceiver.Companion.unregister(Utils.getApp());
    }
}
