package cc.talleno.client.ui.redbag

import h.a.Flowable
import h.a.b0.Function
import n.a.Publisher

internal class CountdownRetryMapper (
    val ticker: SubtitleTicker,
    val attempt: Int
) : Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * The retry chain is tied to one attempt number, so errors from an outdated attempt do not
     * schedule a retry.
     */
    override fun apply(errors: Flowable<Throwable>)=
        errors.l(RetryPredicate(this)).c(RetryAfter30s)
}
