/*
 * Logs a limited gold-coin load failure under the HomeViewModel tag; nothing is rethrown.
 */
package cc.talleno.client.ui.home

import app.util2.Logger
import io.reactivex.functions.Consumer

object LimitedGoldCoinsErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Logger.error("HomeViewModel", "getLimitedGoldCoins fail: $t")
  }
}
