package cc.talleno.client.ui.redbag

import h.a.Observable
import h.a.ObservableSource
import h.a.b0.Function

internal object RetryDelayMapper : Function<Observable<Throwable>, ObservableSource<*>> {

    /**
     * Each upstream error is turned into a 5-second delayed signal, so retries never stop.
     */
    override fun apply(errors: Observable<Throwable>) = errors.j(FiveSecondDelay)
}
