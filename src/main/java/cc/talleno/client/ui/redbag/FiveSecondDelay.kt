/*
 * Maps any error to a single tick after five seconds, which RetryDelayMapper uses to resubscribe.
 * The error itself is dropped.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal object FiveSecondDelay : Function<Throwable, ObservableSource<out Long>> {

    override fun apply(ignored: Throwable)
        = Observable.timer(5L, TimeUnit.SECONDS)
}
