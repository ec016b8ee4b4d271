/*
 * Abstraction that starts a rewarded video load for an ad position and returns its loader handle.
 */
package app.repo.common;

import android.app.Activity;

import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import ad.loader.RewardVideoLoader;

public abstract interface RewardVideoAdLoader {
    public abstract RewardVideoLoader loadAd(Activity activity, String adPosition, RewardVideoAdCallback adListener);
}
