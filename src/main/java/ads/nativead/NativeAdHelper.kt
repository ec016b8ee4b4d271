/*
 * Loads feed-style native ads through an ad loader and offers static helpers that decorate the
 * views hosting them. An instance keeps at most one loader. loadNativeAd builds a request,
 * installs a listener that forwards loaded, click and close events to the caller's lambdas, and
 * starts loading; destroyAd releases that loader. The companion adds or removes one close button
 * found by R.id.imgClose, toggles container visibility, and restyles the card around the ad
 * according to a remote config switch.
 */
package ads.nativead

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import ad.open.sdk.api.feed.AdListenerBase
import ad.loader.NativeAdLoader
import ad.open.sdk.model.AdRequest
import app.ads.sdk.error.AdError2
import app.core.config.ConfigManager
import app.core.util.AppContextHolder
import lib.base.core.util.DimensionUtils
import app.util2.Logger
import com.android.reward.R
import com.android.reward.view.StrokenAnimationView

/**
 * 信息流广告加载集中处理类，提供关闭按钮注入、样式调整等能力。
 */
open class NativeAdHelper {

    /**
     * Holds the loader from the latest loadNativeAd call. It is null before the first load and
     * after destroyAd, so later destroyAd calls do nothing.
     */
    private var adLoader: NativeAdLoader? = null

    fun loadNativeAd(
        activity: Activity,
        adSize: Int,
        adPosition: String,
        adReady: (View) -> Unit,
        adClose: () -> Unit,
        onAdClick: (() -> Unit)? = null,
    ) {
        val adRequest = AdRequest.Builder().apply {
            setActivity(activity)
            // The width comes from adSize and the second entry is passed as 0. The request also
            // carries the activity and the position string.
            setSize(intArrayOf(adSize, 0))
            setPosition(adPosition)
        }.build()
        adLoader = NativeAdLoader(adRequest).apply {
            setListener(NativeAdListener(adReady, onAdClick, adClose))
            // The listener is attached before checkStrategy is called, so the callbacks are in
            // place when loading begins.
            checkStrategy()
        }
    }

    fun destroyAd() {
        adLoader?.destroy()
        adLoader = null
    }

    /**
     * Bridges loader events to the caller's lambdas: each override calls the base implementation,
     * logs, then invokes its lambda. A load failure is only logged and reaches none of the
     * lambdas, so callers hear of it from no callback.
     */
    private class NativeAdListener(
        private val readyCallback: (View) -> Unit,
        private val clickCallback: (() -> Unit)?,
        private val closeCallback: () -> Unit,
    ) : AdListenerBase() {
        override fun onAdLoaded(adView: View) {
            super.onAdLoaded(adView)
            Logger.debug("NativeAdHelper", "loadNativeAd: onAdReady")
            readyCallback(adView)
        }

        override fun onAdClick() {
            super.onAdClick()
            Logger.debug("NativeAdHelper", "loadNativeAd: onAdClick")
            // The click callback is optional and is skipped when null.
            clickCallback?.invoke()
        }

        override fun onAdClose() {
            super.onAdClose()
            Logger.debug("NativeAdHelper", "loadNativeAd: onAdClose")
            // The companion's loadNativeAd passes its onAdFailure here, so that lambda runs when
            // the ad is closed, not when loading fails.
            closeCallback()
        }

        override fun onLoadFailed(error: AdError2) {
            super.onLoadFailed(error)
            Logger.debug("NativeAdHelper", "loadNativeAd: onLoadFailed, $error")
        }
    }

    /**
     * 信息流广告视图调整逻辑集合，负责按钮与边框等视觉修饰。
     */
    companion object AdViewHelper {
        /**
         * 用指定的 helper 加载信息流广告；广告关闭时回调 onAdFailure。
         */
        @JvmStatic
        fun loadNativeAd(
            lifecycleHelper: NativeAdHelper,
            activity: Activity,
            adWidth: Int,
            adPosition: String,
            onAdLoaded: (View) -> Unit,
            onAdFailure: () -> Unit,
        ) = lifecycleHelper.loadNativeAd(activity, adWidth, adPosition, onAdLoaded, onAdFailure)

        /** 隐藏横幅广告容器。 */
        fun hideBanner(container: ViewGroup) {
            // GONE rather than INVISIBLE, so the hidden container also gives up its layout space.
            container.visibility = View.GONE
        }

        /** 显示横幅广告容器。 */
        fun showBanner(container: ViewGroup) {
            container.visibility = View.VISIBLE
        }

        /**
         * 创建关闭按钮并添加到指定的ViewGroup（若尚不存在）。
         *
         * @param container 包含广告视图的父ViewGroup。
         */
        fun addCloseButton(container: ViewGroup) {
            // Only direct children are checked by id, so repeated calls add at most one button to
            // this container; a button nested deeper is not seen.
            if (!container.children.any { it.id == R.id.imgClose }) {
                container.addView(createCloseButton(container.context))
            }
        }

        /**
         * 创建关闭按钮视图。
         *
         * @param context 上下文环境。
         * @return 构建好的关闭按钮View。
         */
        fun createCloseButton(context: Context): View {
            return ImageView(context).apply {
                id = R.id.imgClose
                setImageResource(R.mipmap.ic_close_in_circle)
                // 10dp of padding on each side of the 40dp square leaves a 20dp area for the icon.
                val padding = DimensionUtils.dpToPx(context, 10f)
                setPadding(padding, padding, padding, padding)

                // imageTintList exists only from API 21, so older devices show the icon untinted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.darker_gray))
                }

                // The button is a 40dp square anchored to the top end corner with a 10dp margin.
                // That gravity is honored when the parent lays out children as a FrameLayout does.
                layoutParams = FrameLayout.LayoutParams(
                    DimensionUtils.dpToPx(context, 40f), DimensionUtils.dpToPx(context, 40f), Gravity.END or Gravity.TOP
                ).apply {
                    val margin = DimensionUtils.dpToPx(context, 10f)
                    setMargins(margin, margin, margin, margin)
                }
            }
        }

        /**
         * 从指定的ViewGroup中移除关闭按钮。
         *
         * @param container 包含广告视图的父ViewGroup。
         */
        fun removeCloseButton(container: ViewGroup) {
            // Removes the first direct child that has the close-button id. If there is none,
            // nothing changes.
            container.children.find { it.id == R.id.imgClose }?.let { container.removeView(it) }
        }

        /**
         * 检查并应用彩色和动画边框样式到广告容器。
         * 隐藏边框视图，并根据彩色和动画边框开关调整容器的高度、边距和圆角半径。
         *
         * @param adHeight 当前广告的高度。
         * @param borderView 广告边框视图，会被隐藏。
         * @param adContainer 广告的容器视图，会调整其圆角和边距。
         * @return 返回调整后的广告高度。
         */
        @JvmStatic
        fun styleAdBorder(adHeight: Float, borderView: StrokenAnimationView, adContainer: CardView): Float {
            // One remote config switch decides the whole style, so the height, radius and margins
            // below always change together.
            val isColorfulAndAnimatedBorderOn =
                ConfigManager.getInstance().isEnabled("hanging_native_ad_colored_and_animated_border_switch")
            // With the switch on, 28 is taken off the height in the caller's units, so 300 becomes
            // 272. With it off, the height is returned unchanged.
            val adjustedHeight = if (isColorfulAndAnimatedBorderOn) adHeight - 28 else adHeight

            // The border view is hidden in both cases.
            borderView.setVisibility(View.GONE)
            // Switch on gives square corners and a 6dp margin on every side. Switch off gives a
            // 4dp corner radius and no margin.
            adContainer.radius =
                DimensionUtils.dpToPx(AppContextHolder.getContext(), if (isColorfulAndAnimatedBorderOn) 0f else 4f).toFloat()
            (adContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cast requires adContainer to sit in a ConstraintLayout, or a
                // ClassCastException is thrown. The params are assigned back afterwards so the
                // view lays out again with the new margins.
                val margin = DimensionUtils.dpToPx(AppContextHolder.getContext(), if (isColorfulAndAnimatedBorderOn) 6f else 0f)
                leftMargin = margin
                rightMargin = margin
                topMargin = margin
                bottomMargin = margin
            }.also { adContainer.layoutParams = it }
            return adjustedHeight
        }
    }
}
