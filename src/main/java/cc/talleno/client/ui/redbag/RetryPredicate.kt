/*
 * Allows a retry only while the ticker's lastHour still equals the mapper's attempt value.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Predicate

internal class RetryPredicate(private val retry: CountdownRetryMapper) : Predicate<Throwable> {

    override fun test(error: Throwable) = retry.ticker.lastHour.get() == retry.attempt
}
