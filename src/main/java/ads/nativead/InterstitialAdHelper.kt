package ads.nativead

import ad.loader.SceneAdLoader
import ad.open.sdk.model.AdRequest
import android.app.Activity
import app.ads.sdk.api.ad.AdSceneListener

/**
 * 插屏广告加载类：为广告位加载一条插屏，加载成功后立即在页面上展示。
 */
open class InterstitialAdHelper {

    private var adLoader: SceneAdLoader? = null

    @JvmOverloads
    fun loadAd(activity: Activity, adPosition: String, adHeight: Int = 0) {
        val adRequest = AdRequest.Builder()
            .setActivity(activity)
            .setSize(intArrayOf(activity.resources.displayMetrics.widthPixels, adHeight))
            .setPosition(adPosition)
            .build()
        adLoader = SceneAdLoader(adRequest).apply {
            setListener(object : AdSceneListener {
                override fun onAdLoaded() {
                    showAdOnActivity(activity)
                }
            })
            requestStrategy()
        }
    }

    fun destroy() {
        adLoader?.currentAd?.destroy()
        adLoader = null
    }
}
