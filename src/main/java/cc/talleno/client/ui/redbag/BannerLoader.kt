/*
 * Maps each refresh tick to a new Observable that loads one ad. It carries the fragment, the
 * shared loader reference and the click and close actions that NativeAdListener reads.
 */
package cc.talleno.client.ui.redbag

import android.view.View
import ad.loader.NativeAdLoader
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

/**
 * 每次触发时加载一条轮播广告，失败后重试
 */
internal class BannerLoader(
    val fragment: RedBagFragment,
    val loaderRef: AtomicReference<NativeAdLoader?>,
    val onClick: Action?,
    val onClose: Action?
) : Function<Int, ObservableSource<out View>> {

    /**
     * The tick value is ignored. Any load error resubscribes after five seconds through
     * RetryDelayMapper, without limit.
     */
    override fun apply(tick: Int) = Observable.create(BannerAdSubscriber(this)).retryWhen(RetryDelayMapper)
}
