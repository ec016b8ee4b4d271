/*
 * Holds at most one rewarded video ad at a time. loadRewardVideo starts a load through the
 * RewardVideoAdLoader, and the loaded and loading flags track its progress. An inner callback
 * updates those flags and forwards each event it overrides to the adListener set by the caller.
 * showAd plays the held loader; closing or failing the ad destroys it and clears the state so a
 * new load can begin.
 */
package app.repo.common;

import android.app.Activity;

import app.ads.sdk.error.AdError2;
import app.ad.sdk.listener.reward.RewardVideoAdCallback;
import app.ad.sdk.listener.reward.RewardVideoListener;
import ad.loader.RewardVideoLoader;
import app.util2.Logger;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

/**
 * 支持加载一个激励视频
 */
public final class RewardVideoAdRepository {

    public static final Companion Companion = new Companion(null);
    public static volatile RewardVideoAdRepository instance;
    public final RewardVideoAdLoader remoteDataSource;
    /**
     * Receives the forwarded events; it may be null or replaced at any time, and events that
     * arrive while it is null are dropped.
     */
    public RewardVideoAdCallback adListener;
    /**
     * True from onAdLoaded until the ad is closed or fails.
     */
    public boolean loaded;
    /**
     * True while a load is in flight, which blocks a second load; onAdLoaded, onAdError or
     * onAdFail clears it.
     */
    public boolean loading;
    /**
     * Loader handle from loadAd; null before the first load and after a close or failure.
     */
    public RewardVideoLoader rewardAd;

    public RewardVideoAdRepository(RewardVideoAdLoader remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public /* synthetic */ RewardVideoAdRepository(RewardVideoAdLoader remoteDataSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(remoteDataSource);
    }

    public static final /* synthetic */ RewardVideoAdRepository access$getInstance$cp() {
        return instance;
    }

    public static final /* synthetic */ void access$destroy(RewardVideoAdRepository $this) {
        $this.destroy();
    }

    public static final /* synthetic */ void access$setRewardAd$p(RewardVideoAdRepository $this, RewardVideoLoader rewardVideoLoader) {
        $this.rewardAd = rewardVideoLoader;
    }

    public static final /* synthetic */ void access$setInstance$cp(RewardVideoAdRepository rewardVideoAdRepository) {
        instance = rewardVideoAdRepository;
    }

    public static final /* synthetic */ void access$setLoaded$p(RewardVideoAdRepository $this, boolean loaded) {
        $this.loaded = loaded;
    }

    public static final /* synthetic */ void access$setLoading$p(RewardVideoAdRepository $this, boolean loading) {
        $this.loading = loading;
    }

    public final RewardVideoAdCallback getAdListener() {
        return this.adListener;
    }

    /**
     * Returns true only when a loaded ad is held and ready to show; otherwise returns false, and
     * success arrives later through adListener.onAdLoaded. Example: the first call starts a load
     * and returns false, a call before onAdLoaded also returns false without starting another, and
     * a call after it returns true.
     */
    public final boolean loadRewardVideo(Activity activity, String adPosition) {
        Logger.log("RewardVideoAdRepository", "load: adPosition=" + adPosition);
        if (this.rewardAd != null && this.loaded) {
            return true;
        }
        if (this.loading) {
            return false;
        }
        // Set before loadAd is called, so that if the loader reports onAdLoaded or a failure
        // before loadAd returns, the callback's reset of this flag is not overwritten.
        this.loading = true;
        this.rewardAd = this.remoteDataSource.loadAd(activity, adPosition, new RewardVideoAdCallback() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                RewardVideoAdCallback adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdShow();
                }
            }

            @Override
            public void onAdError(AdError2 error) {
                super.onAdError(error);
                // An error clears only the loading flag; the loader and the loaded flag stay as
                // they were, unlike in onAdFail.
                RewardVideoAdRepository.this.loading = false;
                RewardVideoAdCallback adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdError(error);
                }
            }

            @Override
            public void onAdFail(String errorMessage) {
                super.onAdFail(errorMessage);
                RewardVideoAdCallback adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdFail(errorMessage);
                }
                // A failure ends the current load: the loader is destroyed and the state reset so
                // the next loadRewardVideo call starts a fresh load.
                RewardVideoAdRepository.this.destroy();
                RewardVideoAdRepository.this.loaded = false;
                RewardVideoAdRepository.this.loading = false;
                RewardVideoAdRepository.this.rewardAd = null;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                RewardVideoAdCallback adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdClosed();
                }
                // After a close the loader is released and dropped so the next loadRewardVideo
                // starts over; loading is already false from onAdLoaded.
                RewardVideoAdRepository.this.destroy();
                RewardVideoAdRepository.this.loaded = false;
                RewardVideoAdRepository.this.rewardAd = null;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                RewardVideoAdRepository.this.loaded = true;
                RewardVideoAdRepository.this.loading = false;
                RewardVideoAdCallback adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdLoaded();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The listener is read through its RewardVideoListener supertype, and the reward
                // map is passed on unchanged.
                RewardVideoListener adListener2 = RewardVideoAdRepository.this.getAdListener();
                if (adListener2 != null) {
                    adListener2.onReward(map);
                }
            }
        });
        return false;
    }

    /**
     * Releases the held loader but keeps the reference and flags; the callbacks null them
     * afterwards.
     */
    public final void destroy() {
        RewardVideoLoader rewardVideoLoader = this.rewardAd;
        if (rewardVideoLoader != null) {
            rewardVideoLoader.destroy();
        }
    }

    public final void setAdListener(RewardVideoAdCallback controlListener) {
        this.adListener = controlListener;
    }

    /**
     * Does nothing while no loader is held; it is meant for after loadRewardVideo returns true or
     * onAdLoaded fires.
     */
    public final void showAd(Activity activity) {
        RewardVideoLoader rewardVideoLoader = this.rewardAd;
        if (rewardVideoLoader != null) {
            rewardVideoLoader.showAd(activity);
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Only the first call's loader is stored; later calls return that instance and ignore
         * their argument.
         */
        public final RewardVideoAdRepository getInstance(RewardVideoAdLoader remoteDataSource) {
            RewardVideoAdRepository repo = RewardVideoAdRepository.access$getInstance$cp();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(RewardVideoAdRepository.class)) {
                    repo = RewardVideoAdRepository.access$getInstance$cp();
                    if (repo == null) {
                        repo = new RewardVideoAdRepository(remoteDataSource, null);
                        RewardVideoAdRepository.access$setInstance$cp(repo);
                    }
                }
            }
            return repo;
        }
    }
}
