/*
 * Logs a countdown fetch error at debug level and does nothing else with it.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer

internal object CountdownErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.d("RedBagFragment", "countdown fetch error", error)
    }
}
