package cc.talleno.client.ui.redbag

import h.a.Observable
import h.a.ObservableSource
import h.a.b0.Function
import java.util.concurrent.TimeUnit

/**
 * This maps any error to a 5-second wait before the banner is retried.
 */
internal object FiveSecondDelay : Function<Throwable, ObservableSource<out Long>> {

    override fun apply(ignored: Throwable)
        = Observable.E(5L, TimeUnit.SECONDS)
}
