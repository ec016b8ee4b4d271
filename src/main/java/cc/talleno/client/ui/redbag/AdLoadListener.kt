/*
 * Bridges reward video loader callbacks into a single Boolean Rx emitter. The ad is shown as soon
 * as it loads, and the emitter succeeds on close with whether a reward was granted. Load failures,
 * show failures and closing all destroy the loader before signalling. Each signal is skipped once
 * the subscriber has disposed. The loader reference shared with AdRequestSource tells onAdLoaded
 * whether the ad was released in the meantime.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import app.popup.AnalyticsReporter
import io.reactivex.SingleEmitter
import app.ad.sdk.listener.reward.RewardVideoListener
import ad.loader.RewardVideoLoader
import app.ads.sdk.error.AdError2
import app.base.core.util.ActivityValidator

class AdLoadListener(
    private val loader: RewardVideoLoader,
    private val source: AdRequestSource,
    private val emitter: SingleEmitter<Boolean>,
) :
    RewardVideoListener {
    /**
     * Set by onReward and read only when the ad closes; it stays false if the video closes before
     * any reward callback.
     */
    var rewarded = false

    override fun onAdShow() {
        // ignore
    }

    override fun onAdFailed(adError: AdError2?) {
        loader.destroy()
        if (emitter.isDisposed) {
            return
        }
        emitter.onError(Exception(adError?.message ?: "load fail"))
    }

    override fun onShowError(message: String?) {
        loader.destroy()
        if (emitter.isDisposed) {
            return
        }
        emitter.onError(Exception(message ?: "show fail"))
    }

    override fun onAdClick() {
        // ignore
    }

    override fun onAdClosed() {
        loader.destroy()
        if (emitter.isDisposed) {
            return
        }
        emitter.onSuccess(rewarded)
    }

    override fun onAdLoaded() {
        // Disposal normally runs AdDisposer, which nulls the shared reference, so a disposed
        // emitter that still has a loader in the reference is reported as unexpected.
        if (emitter.isDisposed) {
            loader.destroy()
            if (source.loaderRef.get() != null) {
                AnalyticsReporter.reportCustomLog("The subscription is disposed, but advert isn't null, if you see me, should debug me! Why is advert isn't null?")
            }
            return
        }
        // Null here means the loader was already released, so the ad is not shown.
        if (source.loaderRef.get() == null) {
            Log.d(
                "RedBagResultDialog",
                "The advert is disposed"
            )
            return
        }
        // Showing needs the dialog's owner activity to still be valid; otherwise the loaded ad is
        // dropped and the event is reported.
        if (!ActivityValidator.isValid(source.dialog.ownerActivity)) {
            AnalyticsReporter.reportCustomLog("The activity is destroyed, but advert isn't dispose, if you see me, should fix me!")
            Log.d(
                "RedBagResultDialog",
                "The activity is destroyed, but advert isn't dispose, it a bug!"
            )
            return
        }
        loader.showAd(source.dialog.ownerActivity)
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        rewarded = true
    }

    override fun onVideoCached() {
        // ignore
    }

    override fun onVideoComplete() {
        // ignore
    }
}
