/*
 * Logs a floating-coin load failure under the HomeViewModel tag; the error is not rethrown.
 */
package cc.talleno.client.ui.home

import app.util2.Logger
import io.reactivex.functions.Consumer

object FloatingCoinsErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Logger.error("HomeViewModel", "getFloatingCoins error: $t")
    }

}
