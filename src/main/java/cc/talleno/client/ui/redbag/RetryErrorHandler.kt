/*
 * retryWhen handler that resubscribes five seconds after every error, with no cap on the number of
 * retries.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object RetryErrorHandler : Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(t: Flowable<Throwable>): Publisher<*> {
        return t.flatMap(RetryDelayFunction)
    }
}
