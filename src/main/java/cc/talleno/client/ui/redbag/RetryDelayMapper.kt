/*
 * Handles retries for banner loads. Every error becomes a five second timer, so retries continue
 * for as long as the stream is subscribed.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object RetryDelayMapper : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>) = errors.flatMap(FiveSecondDelay)
}
