/*
 * Turns a dialog dismissal into success of a Unit single, skipping it when the subscriber has
 * already disposed.
 */
package cc.talleno.client.ui.redbag

import android.content.DialogInterface
import io.reactivex.SingleEmitter

class EmitterDismissListener(private val emitter: SingleEmitter<Unit>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (emitter.isDisposed) {
            return
        }
        emitter.onSuccess(Unit)
    }
}
