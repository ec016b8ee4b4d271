/*
 * Shows a dialog after a wallpaper is set without a reward: the close image starts hidden and
 * appears only when a 3-second countdown ends, and a native ad fills the ad container. The base
 * class calls onCreateView to inflate the binding, then onViewCreated, which starts the
 * DialogTimer and the ad request. Both the timer and the ad callbacks reach the views only through
 * the nullable binding. onDestroy cancels the timer so it stops updating views.
 */
package cc.talleno.client.ui.mine

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.talleno.client.databinding.WallpaperSuccessNoRewardDialogBinding
import com.android.base.dialog.BaseDialogFragment
import com.android.reward.helper.NativeAdLifecycleHelper
import app.core.config.ConfigManager
import lib.base.core.util.DimensionUtils
import app.reward.RewardManager
import ads.nativead.NativeAdHelper
import java.lang.ref.SoftReference

/**
 * 设置壁纸 - 没有任务收益弹出框
 */
class WallpaperSuccessNoRewardDialog : BaseDialogFragment() {

    private var binding: WallpaperSuccessNoRewardDialogBinding? = null
    private val adHelper = NativeAdLifecycleHelper(this)
    var timerFinished: Boolean = false

    override fun isBackEnabled(): Boolean = false

    /**
     * The 330 dp width also drives the ad size, because loadNativeAd passes it to the border
     * styling.
     */
    override fun getDialogWidth(): Int = DimensionUtils.dpToPx(mContext, 330f)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WallpaperSuccessNoRewardDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDialogShown() {}

    override fun onViewCreated(savedInstanceState: Bundle?) {
        startCountDown()
        binding!!.imageView.setOnClickListener { dismissAllowingStateLoss() }
        loadNativeAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    private fun loadNativeAd() {
        val showStrokenView = ConfigManager.getInstance()
            .isEnabled("hanging_native_ad_colored_and_animated_border_switch")
        // The returned width is in pixels and is turned back into dp before the ad request.
        val nativeWidth = NativeAdHelper.styleAdBorder(getDialogWidth().toFloat(), binding!!.savBorder, binding!!.adContainer)
        // With no host activity, the ad is never requested, but the border styling above has
        // already been applied.
        val activity = activity ?: return

        NativeAdHelper.loadNativeAd(
            adHelper,
            activity,
            DimensionUtils.pxToDp(mContext, nativeWidth).toInt(),
            RewardManager.getUserId(),
            {
                // 只有当 binding 依然存在时才处理 UI
                binding?.let { b ->
                    b.savBorder.visibility = if (showStrokenView) View.VISIBLE else View.GONE
                    // Clearing first means a later callback replaces the old ad view rather than
                    // stacking a second one.
                    b.adContainer.removeAllViews()
                    b.adContainer.addView(it)
                }
            },
            {
                // On failure the container is emptied and the border hidden, so no empty frame is
                // left showing.
                binding?.let { b ->
                    b.adContainer.removeAllViews()
                    b.savBorder.visibility = View.GONE
                }
            }
        )
    }

    private var timer: DialogTimer? = null

    private fun startCountDown(enable: Boolean = true) {
        if (enable) {
            timer?.cancel()
            // Cancelling any earlier timer first keeps two timers from writing to the same
            // countdown views.
            timer = DialogTimer(this, 3000L, 1000L)
            timer?.start()
        } else {
            timer?.cancel()
            binding?.let { b ->
                b.tvCountDown.visibility = View.INVISIBLE
                b.imageView.visibility = View.INVISIBLE
            }
        }
    }

    class DialogTimer(dialog: WallpaperSuccessNoRewardDialog, countDownMills: Long, stepInterval: Long) :
        CountDownTimer(countDownMills, stepInterval) {

        /**
         * The soft reference lets the dialog be collected while the timer is still pending; once
         * it is gone, the callbacks return without doing anything.
         */
        private val dialogRef: SoftReference<WallpaperSuccessNoRewardDialog> = SoftReference(dialog)

        /**
         * The shown number rounds up; for example, 2998 ms left gives 2 + 1 = 3, and 998 ms gives
         * 0 + 1 = 1.
         */
        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get() ?: return
            dialog.binding?.let { b ->
                b.tvCountDown.text = ((millisUntilFinished / 1000) + 1).toString()
                b.tvCountDown.visibility = View.VISIBLE
            }
            if (dialog.timerFinished) dialog.timerFinished = false
        }

        /**
         * The close image becomes visible only here, so the dialog can be closed only after the
         * countdown ends, since back is disabled.
         */
        override fun onFinish() {
            val dialog = dialogRef.get() ?: return
            dialog.binding?.let { b ->
                b.tvCountDown.visibility = View.INVISIBLE
                b.imageView.visibility = View.VISIBLE
            }
            dialog.timerFinished = true
        }
    }

    companion object {
        /**
         * Each call builds a new instance and shows it through the base class's show(context).
         */
        fun show(context: Context) {
            WallpaperSuccessNoRewardDialog().show(context)
        }
    }
}
