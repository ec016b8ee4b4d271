// Stand-in for LoadSir (com.kingja.loadsir, not served): swaps a target view for a state's view and back.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement of LoadSir (com.kingja.loadsir, not served): the state callbacks a
 * screen uses and the one shown first. Only the members the app calls.
 */
public class LoadSir {
    final List<Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    /** Puts a frame in the target view's place; the frame shows the default state first. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(this, target, onReloadListener);
    }

    public static class Builder {
        final List<Callback> callbacks = new ArrayList<>();
        Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
