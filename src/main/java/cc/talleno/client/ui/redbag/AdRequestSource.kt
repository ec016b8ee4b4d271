/*
 * On each subscription, builds a reward video request for the task's scene and starts loading it.
 * The request is sized to the screen width minus 20, with zero height. The loader is stored in
 * loaderRef before its listener is attached, so AdDisposer and AdLoadListener can reach it. The
 * result reaches the emitter only through AdLoadListener.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ad.loader.RewardVideoLoader
import ad.open.sdk.model.AdRequest
import app.util2.ScreenUtils
import java.util.concurrent.atomic.AtomicReference

class AdRequestSource(
    val dialog: RedBagResultDialog,
    private val taskId: String,
    val loaderRef: AtomicReference<RewardVideoLoader?>,
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val builder = AdRequest.Builder()
        builder.setActivity(dialog.ownerActivity)
        builder.setSize(intArrayOf(ScreenUtils.getScreenWidth() - 20, 0))
        builder.setScene(taskId)
        val request = builder.build()
        val loader = RewardVideoLoader(request)
        loaderRef.set(loader)
        loader.setListener(AdLoadListener(loader, this, emitter))
        loader.checkStrategy()
    }
}
