/*
 * Ignores each emitted count, giving a subscription an onNext handler that does nothing.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Consumer

internal object NoopNextConsumer : Consumer<Int> {

    override fun accept(count: Int) {
        // Nothing to do.
    }
}
