/*
 * Turns lifecycle resumes into refresh ticks. Subscribe registers an observer on the owner and
 * stores it in observerRef so BannerCleanup can remove it. A resume emits only while lastEmitted
 * is 0. A pause resets lastEmitted to 0 once more than intervalMs has passed since the last
 * emission.
 */
package cc.talleno.client.ui.redbag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.atomic.AtomicReference

/**
 * 轮播广告 生命周期管理
 * 页面恢复时发送一次刷新事件，暂停时若距上次发送已超过间隔则允许下次恢复时再次发送
 */
internal class BannerRefreshOnSubscribe(
    private val observerRef: AtomicReference<LifecycleObserver?>,
    private val intervalMs: Long,
    private val owner: LifecycleOwner
) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        // count is never changed, so every tick is 0.
        var count = 0
        var lastEmitted = 0L
        observerRef.set(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                val now = System.currentTimeMillis()
                // With intervalMs 60000, a pause 70 s after the last emission re-arms the next
                // resume. A pause after 30 s does not, so that next resume emits nothing.
                if (now - lastEmitted > intervalMs) {
                    lastEmitted = 0L
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (emitter.isDisposed) {
                    return
                }
                if (lastEmitted == 0L) {
                    emitter.onNext(count)
                    lastEmitted = System.currentTimeMillis()
                }
            }
        })
        // addObserver brings the observer up to the owner's current state, so an owner that is
        // already resumed emits a tick at once.
        owner.lifecycle.addObserver(observerRef.get()!!)
    }
}
