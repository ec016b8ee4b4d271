/*
 * Logs the count from the initial fetch at debug level and nothing else.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer

internal object FetchCountLogger : Consumer<Int> {

    override fun accept(countPasosAbiertos: Int) {
        Log.d("RedBagFragment", "initial fetch count is $countPasosAbiertos")
    }
}
