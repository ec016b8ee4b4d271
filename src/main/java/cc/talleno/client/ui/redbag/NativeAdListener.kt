/*
 * Bridges ad SDK callbacks to the banner emitter. A failure destroys the loader and emits an
 * error, which triggers the five second retry. A ready ad stores its loader for BannerCleanup and
 * emits the view. A click runs onClick, and a close destroys the loader, runs onClose and
 * completes the stream.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import android.view.View
import ad.open.sdk.api.feed.AdListenerBase
import ad.loader.NativeAdLoader
import app.ads.sdk.error.AdError2
import io.reactivex.ObservableEmitter

internal class NativeAdListener(
    private val adLoader: NativeAdLoader,
    private val subscriber: BannerAdSubscriber,
    private val emitter: ObservableEmitter<View>
) : AdListenerBase() {

    override fun onLoadFailed(error: AdError2?) {
        super.onLoadFailed(error)
        // The loader is destroyed before the disposal check, so a failed loader is never left
        // alive.
        adLoader.destroy()
        Log.d("RedBagFragment", "loadNativeAd: onLoadFailed, $error, ${emitter.isDisposed}")
        if (emitter.isDisposed) {
            return
        }
        // A null error or null message falls back to a fixed text.
        emitter.onError(Exception(error?.message ?: "advert load fail"))
    }

    override fun onAdReady(adView: View) {
        super.onAdReady(adView)
        Log.d("RedBagFragment", "loadNativeAd: onAdReady, ${emitter.isDisposed}")
        if (emitter.isDisposed) {
            adLoader.destroy()
            return
        }
        // Only a loader that has produced a view is stored, so BannerCleanup destroys the one that
        // is showing.
        subscriber.loader.loaderRef.set(adLoader)
        emitter.onNext(adView)
    }

    override fun onAdClick() {
        super.onAdClick()
        subscriber.loader.onClick?.run()
    }

    override fun onAdClose() {
        super.onAdClose()
        Log.d("RedBagFragment", "loadNativeAd: onAdClose, ${emitter.isDisposed}")
        adLoader.destroy()
        if (emitter.isDisposed) {
            return
        }
        // onClose runs before onComplete, and neither runs if the emitter is disposed.
        subscriber.loader.onClose?.run()
        emitter.onComplete()
    }
}
