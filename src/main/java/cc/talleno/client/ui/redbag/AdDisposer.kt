/*
 * Rx action that destroys whatever reward video loader the shared reference holds, then empties
 * the reference.
 */
package cc.talleno.client.ui.redbag

import io.reactivex.functions.Action
import ad.loader.RewardVideoLoader
import java.util.concurrent.atomic.AtomicReference

class AdDisposer(private val loaderRef: AtomicReference<RewardVideoLoader?>) : Action {
    override fun run() {
        loaderRef.get()?.destroy()
        // AdLoadListener.onAdLoaded reads a null reference as the ad having been disposed, and
        // then shows nothing.
        loaderRef.set(null)
    }
}
