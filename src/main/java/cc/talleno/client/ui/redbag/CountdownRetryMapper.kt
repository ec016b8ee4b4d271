/*
 * Handles retries for the countdown fetch. An error leads to a 30 s retry only while the ticker's
 * lastHour equals attempt. Otherwise takeWhile completes, which ends retrying.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class CountdownRetryMapper (
    val ticker: SubtitleTicker,
    val attempt: Int
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>)=
        errors.takeWhile(RetryPredicate(this)).flatMap(RetryAfter30s)
}
