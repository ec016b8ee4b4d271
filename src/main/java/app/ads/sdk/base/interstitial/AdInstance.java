package app.ads.sdk.base.interstitial;

import android.app.Activity;

import ad.open.sdk.model.AdRequest;
import app.ads.sdk.api.ad.AdListener;

/**
 * Base of the interstitial adapters: takes the loader's request, placement, style and listener;
 * fullScreen holds the style ("1" asks for the full-screen variant).
 */
public abstract class AdInstance {
    protected AdRequest request, appContextHolder;
    protected String placement, placementId, codeId, fullScreen;
    protected AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setRequest(AdRequest request) {
        this.request = this.appContextHolder = request;
    }

    public void setPlacement(String placement) {
        this.placement = this.placementId = this.codeId = placement;
    }

    public void setStyle(String style) {
        this.fullScreen = style;
    }

    public void load() {
    }

    public abstract boolean isReady();

    public void show() {
        show(request.getActivity());
    }

    public void showIn(Activity activity) {
        show(activity);
    }

    public abstract void show(Activity activity);

    public abstract void destroy();
}
