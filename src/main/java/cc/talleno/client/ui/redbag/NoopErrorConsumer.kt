/*
 * Ignores errors completely, giving a subscription an error handler that does nothing.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Consumer

internal object NoopErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Nothing to do.
    }
}
