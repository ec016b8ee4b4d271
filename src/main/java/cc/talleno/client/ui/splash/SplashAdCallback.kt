/*
 * Routes splash ad events into SplashActivity. When the ad shows, it hides the countdown area,
 * cancels the five second fallback and places the loader's fragment in the content container. A
 * skip, a time-over or a call to onAdDismissed exits through jumpToMain.
 */
package cc.talleno.client.ui.splash

import android.view.View
import cc.talleno.client.R
import ad.open.sdk.api.splash.SplashAdListener
import ad.loader.SplashAdLoader

class SplashAdCallback(
    private val loader: SplashAdLoader,
    private val activity: SplashActivity,
) : SplashAdListener {
    override fun onAdShow() {
        activity.skipped = true
        activity.splashBinding.bottomLayout.visibility = View.GONE
        activity.handler.removeCallbacks(activity.jumpToMainRunnable)
        if (loader.fragment != null) {
            // commitAllowingStateLoss lets the fragment be placed even after the activity's state
            // was saved, at the cost of losing it on restore.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.iad_fl_content, loader.fragment)
                .commitAllowingStateLoss()
        }
    }

    fun onAdDismissed() {
        activity.jumpToMain()
    }

    override fun onAdClick() {
        super.onAdClick()
        activity.adClicked = true
    }

    override fun onAdSkip() {
        super.onAdSkip()
        activity.jumpToMain()
    }

    override fun onAdTimeOver() {
        activity.jumpToMain()
    }
}
