/*
 * Rx action that cancels the dialog held in the shared reference, and does nothing when the
 * reference is empty.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Action
import java.util.concurrent.atomic.AtomicReference

class DialogCanceller(private val dialogRef: AtomicReference<RedBagResultDialog?>) : Action {
    override fun run() {
        dialogRef.get()?.cancel()
    }
}
