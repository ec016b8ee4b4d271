package app.ads.sdk.type.splash;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.litre.openad.bean.AdStrategy;

import ad.open.sdk.api.splash.SplashAdListener;
import ad.open.sdk.model.AdRequest;

/**
 * Base of the splash adapters: takes the loader's request, strategy and listener, turns loadAd
 * into the adapter's load, and puts the adapter's splash view into the request's container.
 */
public abstract class SplashAdBase {
    protected AdRequest request, host, appContextHolder;
    protected AdStrategy adPlacement, slot, config;
    protected SplashAdListener listener;

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setRequest(AdRequest request) {
        this.request = this.host = this.appContextHolder = request;
    }

    public void setStrategy(AdStrategy strategy) {
        this.adPlacement = this.slot = this.config = strategy;
    }

    public void loadAd() {
        load();
    }

    public void load() {
    }

    /** The splash as a fragment, for adapters that hand one out; null for the others. */
    public Fragment getFragment() {
        return null;
    }

    public void setAdView(View view) {
        ViewGroup container = host.getContainer();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(view);
        }
        listener.onAdLoaded(view);
    }

    public void setSplashView(View view) {
        setAdView(view);
    }
}
