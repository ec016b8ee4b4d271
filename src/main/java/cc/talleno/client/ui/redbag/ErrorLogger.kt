/*
 * Rx error consumer that logs any throwable as a warning under the dialog's log tag.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.w("RedBagResultDialog", "fetchDetails: error", t)
    }
}
