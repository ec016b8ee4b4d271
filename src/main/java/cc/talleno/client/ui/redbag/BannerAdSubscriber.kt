/*
 * Loads one native ad for the red bag screen and feeds the result into the emitter. A
 * NativeAdLoader is built from a request tied to the fragment's activity, and a NativeAdListener
 * turns its callbacks into onNext, onError or onComplete.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import android.view.View
import ad.loader.NativeAdLoader
import ad.open.sdk.model.AdRequest
import app.util2.ScreenUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 加载一条原生轮播广告，并把广告视图发送给下游
 */
internal class BannerAdSubscriber(val loader: BannerLoader) : ObservableOnSubscribe<View> {

    override fun subscribe(emitter: ObservableEmitter<View>) {
        // A subscriber that is already disposed never starts a load.
        if (emitter.isDisposed) {
            return
        }
        Log.d("RedBagFragment", "banners: create")
        val request = AdRequest.Builder().apply {
            setActivity(loader.fragment.activity)
            // The requested width is the screen width minus 72, and the height is 0; a screen
            // width of 1080 gives 1008 by 0.
            setSize(intArrayOf(ScreenUtils.getScreenWidth() - 72, 0))
            setPosition("native_redbag")
        }.build()

        val adLoader = NativeAdLoader(request)
        adLoader.setListener(NativeAdListener(adLoader, this, emitter))
        adLoader.checkStrategy()
    }
}
