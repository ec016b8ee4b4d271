package app.ads.sdk.base.reward;

import android.app.Activity;

import ad.open.sdk.model.AdRequest;
import app.ad.sdk.listener.reward.RewardVideoListener;

/**
 * Base of the reward video adapters: takes the loader's request, placement and listener, and
 * turns the loader's loadAd/showAd into the adapter's load/show.
 */
public abstract class RewardVideoBase {
    protected AdRequest request, host, appContextHolder;
    protected String placement, placementId, codeId;
    protected RewardVideoListener listener;

    public void setListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void setRequest(AdRequest request) {
        this.request = this.host = this.appContextHolder = request;
    }

    public void setPlacement(String placement) {
        this.placement = this.placementId = this.codeId = placement;
    }

    public void loadAd() {
        load();
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    public void load() {
    }

    public abstract void show(Activity activity);

    public abstract void destroy();
}
