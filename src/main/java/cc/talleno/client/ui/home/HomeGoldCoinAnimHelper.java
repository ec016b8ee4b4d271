/*
 * Floats eight gold-coin labels of the home screen up and down in a staggered wave, driven by the
 * lifecycle of the owner passed in. The constructor registers the helper as an observer, so
 * onResume, onPause and onDestroy all work on the shared animators list. The first resume creates
 * and starts one animator per label, with start delays stepping by 100 ms from 0 to 700. Later
 * resumes only resume paused animators, and pause only pauses running ones. Destroy empties the
 * list, so a resume after it builds a fresh set.
 */
package cc.talleno.client.ui.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cc.talleno.client.databinding.HomeFloatGoldCoinsLayoutBinding;
import cc.talleno.client.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public final class HomeGoldCoinAnimHelper implements DefaultLifecycleObserver {
    public final HomeFragmentBinding binding;
    /**
     * Empty means no animation has been started since construction or since the last onDestroy;
     * onResume uses exactly this to choose between creating animators and resuming them.
     */
    public final List<ObjectAnimator> animators;

    public HomeGoldCoinAnimHelper(@NonNull LifecycleOwner lifecycleOwner, @NonNull HomeFragmentBinding binding) {
        this.binding = binding;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.animators = new ArrayList<>();
    }

    public final ObjectAnimator startFloatAnimation(TextView view, long startDelay) {
        // Offsets run from -5 to 5 pixels around the laid-out position; with REVERSE and INFINITE
        // repeat each one-way pass lasts 1000 ms, so a full up-and-down swing takes 2000 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -5f, 5f);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // The delay applies only before the first pass, so the 100 ms steps between labels persist
        // as a phase shift across every repeat.
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.start();
        return objectAnimator;
    }
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancels started animators, including delayed ones, then empties the list so nothing keeps
        // the destroyed views.
        DefaultLifecycleObserver.super.onDestroy(owner);
        for (ObjectAnimator objectAnimator : animators) {
            if (objectAnimator.isStarted()) {
                objectAnimator.cancel();
            }
        }
        animators.clear();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        if (animators.isEmpty()) {
            HomeFloatGoldCoinsLayoutBinding homeFloatGoldCoinsLayoutBinding = binding.goldCoinsLayout;
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv1, 0));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv10, 100));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv100, 200));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv1000, 300));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv3, 400));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv30, 500));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv300, 600));
            animators.add(startFloatAnimation(homeFloatGoldCoinsLayoutBinding.tv500, 700));
        } else {
            for (ObjectAnimator objectAnimator : animators) {
                // Only animators paused by onPause report isPaused, so running ones are left
                // untouched here.
                if (objectAnimator.isPaused()) {
                    objectAnimator.resume();
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        for (ObjectAnimator objectAnimator : animators) {
            // An animator still inside its start delay is not yet running, so it is not paused and
            // simply starts when its delay ends.
            if (objectAnimator.isRunning()) {
                objectAnimator.pause();
            }
        }
    }
}
