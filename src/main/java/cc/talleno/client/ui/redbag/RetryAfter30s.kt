/*
 * Logs each countdown fetch error. It returns a timer that fires once after 30000 ms, which
 * CountdownRetryMapper turns into one resubscription.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal object RetryAfter30s : Function<Throwable, Publisher<out Long>> {

    override fun apply(error: Throwable): Publisher<out Long> {
        Log.d("RedBagFragment", "countdown fetch retry when 30s after", error)
        return Flowable.timer(30000L, TimeUnit.MILLISECONDS)
    }
}
