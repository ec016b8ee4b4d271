/*
 * Logs an initial fetch error and lowers the shared AtomicInteger by one for each error received.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger

internal class FetchErrorCounter(private val counter: AtomicInteger) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.d("RedBagFragment", "initial fetch error", error)
        counter.decrementAndGet()
    }
}
