/*
 * Logs the count from a countdown fetch at debug level and passes nothing on.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import io.reactivex.functions.Consumer

internal object CountdownCountLogger : Consumer<Int> {

    override fun accept(countPasosAbiertos: Int) {
        Log.d("RedBagFragment", "countdown fetch count is $countPasosAbiertos")
    }
}
