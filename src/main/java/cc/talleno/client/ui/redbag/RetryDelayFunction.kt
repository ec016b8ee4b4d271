/*
 * Maps each error to a single tick emitted five seconds later, so a retryWhen handler resubscribes
 * after that delay.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

object RetryDelayFunction : Function<Throwable, Publisher<out Long>> {
    override fun apply(t: Throwable): Publisher<out Long> {
        return Flowable.timer(5L, TimeUnit.SECONDS)
    }
}
