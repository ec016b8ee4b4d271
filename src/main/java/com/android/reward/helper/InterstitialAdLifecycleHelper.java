/*
 * Ties an interstitial ad helper to a lifecycle owner. The constructor registers the instance as
 * an observer of the owner's lifecycle. When the owner is destroyed, onDestroy calls the inherited
 * destroy(), and every other callback only forwards to the interface's empty default.
 */
package com.android.reward.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.nativead.InterstitialAdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdLifecycleHelper extends InterstitialAdHelper implements DefaultLifecycleObserver {
    public InterstitialAdLifecycleHelper(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Registering in the constructor binds the helper to this owner from creation onward; the
        // owner must not be null.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * This callback, like pause, resume, start and stop, only forwards to the empty default and
     * leaves the ad untouched.
     */
    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {

        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {

        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // Releasing the ad here spares callers from destroying it themselves once the owner is
        // gone; the super call before it does nothing.
        destroy();
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {

        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {

        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {

        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
