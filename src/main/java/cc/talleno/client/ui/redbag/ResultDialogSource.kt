/*
 * On each subscription, creates and shows a cancelable result dialog, storing it in dialogRef so
 * DialogCanceller can cancel it later. The emitter succeeds when the dialog is dismissed, through
 * EmitterDismissListener.
 */
package cc.talleno.client.ui.redbag

import android.app.Activity
import android.content.Context
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicReference

class ResultDialogSource(
    private val context: Context,
    private val taskId: String,
    private val coinCount: Int?,
    private val multiple: Int?,
    private val dialogRef: AtomicReference<RedBagResultDialog?>,
) : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        val dialog = RedBagResultDialog(context, taskId, coinCount, multiple)
        dialogRef.set(dialog)
        // The owner is set only for an Activity context; the ad code reads the dialog's
        // ownerActivity both to build the request and to show the ad.
        if (context is Activity) {
            dialog.setOwnerActivity(context)
        }
        dialog.setOnDismissListener(EmitterDismissListener(emitter))
        dialog.setCancelable(true)
        dialog.show()
    }
}
