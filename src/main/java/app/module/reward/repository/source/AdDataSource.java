package app.module.reward.repository.source;

import android.app.Activity;

import ad.loader.RewardVideoLoader;
import ad.open.sdk.model.AdRequest;
import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import app.repo.common.RewardVideoAdLoader;

/**
 * Loads RewardVideoAdRepository's reward videos through the ad framework.
 */
public final class AdDataSource implements RewardVideoAdLoader {
    public static final AdDataSource INSTANCE = new AdDataSource();

    @Override
    public RewardVideoLoader loadAd(Activity activity, String adPosition, RewardVideoAdCallback adListener) {
        RewardVideoLoader loader = new RewardVideoLoader(new AdRequest.Builder()
                .setActivity(activity)
                .setPosition(adPosition)
                .build());
        loader.setListener(adListener);
        loader.checkStrategy();
        return loader;
    }
}
