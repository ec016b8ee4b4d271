/*
 * An Action that tears down banner state. It first detaches the lifecycle observer stored in
 * observerRef from the owner, then destroys the ad loader last stored in loaderRef.
 */
package cc.talleno.client.ui.redbag

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ad.loader.NativeAdLoader
import io.reactivex.functions.Action
import java.util.concurrent.atomic.AtomicReference

internal class BannerCleanup(
    private val observerRef: AtomicReference<LifecycleObserver?>,
    private val owner: LifecycleOwner,
    private val loaderRef: AtomicReference<NativeAdLoader?>
    ) : Action {

    override fun run() {
        Log.d("RedBagFragment", "banners -> doFinally: ")
        observerRef.get()?.let(owner.lifecycle::removeObserver)
        loaderRef.get()?.destroy()
        // Clearing the reference means a second run finds null and skips destroy.
        loaderRef.set(null)
    }
}
