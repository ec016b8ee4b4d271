/*
 * Logs banner stream errors at debug level and does nothing else with them.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer

internal object BannerErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.d("RedBagFragment", "banners error", error)
    }
}
