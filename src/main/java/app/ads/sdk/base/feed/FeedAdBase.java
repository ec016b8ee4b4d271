package app.ads.sdk.base.feed;

import android.view.View;

import com.litre.openad.bean.AdStrategy;

import ad.open.sdk.api.feed.FeedAdListener;
import ad.open.sdk.model.AdRequest;

/**
 * Base of the native (feed) ad adapters: takes the loader's request, strategy and listener,
 * turns the loader's loadAd into the adapter's load, and hands the adapter's view to the loader.
 */
public abstract class FeedAdBase {
    protected AdRequest request, host, appContextHolder;
    protected AdStrategy adPlacement, slot, config;
    protected FeedAdListener listener, feedListener;
    protected RenderListener renderListener;
    private View adView;

    public void setRequest(AdRequest request) {
        this.request = this.host = this.appContextHolder = request;
    }

    public void setListener(FeedAdListener listener) {
        this.listener = this.feedListener = listener;
    }

    public void setStrategy(AdStrategy strategy) {
        this.adPlacement = this.slot = this.config = strategy;
    }

    public AdStrategy getStrategy() {
        return config;
    }

    public void loadAd() {
        load();
    }

    public void load() {
    }

    public View getAdView() {
        return adView;
    }

    public void showAdView(View view) {
        adView = view;
        listener.onAdReady(view);
    }

    public void setAdView(View view) {
        showAdView(view);
    }

    public void onAdViewReady(View view) {
        showAdView(view);
    }

    public void destroy() {
        adView = null;
    }

    public void release() {
    }

    /** Told when the user dislikes or dismisses a rendered ad. */
    public interface RenderListener {
        void onDislike();

        void onDislikeSelected();

        void onCancel();
    }
}
