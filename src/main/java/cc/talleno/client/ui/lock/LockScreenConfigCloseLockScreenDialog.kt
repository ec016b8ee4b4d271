/*
 * Shows a fixed-width dialog that counts down three seconds before offering two choices: one only
 * dismisses, the other saves a three-day lock flag, dismisses and runs the close callback. On init
 * the countdown starts and a native ad is requested for a bordered container. The nested timer
 * reaches the dialog through a soft reference, updating the countdown text on each tick and
 * enabling the choices through showFinalOptions when it finishes. onCreateView must run before
 * onInit, since onInit and loadNativeAd read the binding with !!.
 */
package cc.talleno.client.ui.lock

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.config.ConfigManager
import lib.base.core.util.DimensionUtils
import app.core.util.PopStats
import app.reward.RewardManager
import ads.nativead.NativeAdHelper
import cc.talleno.client.R
import cc.talleno.client.databinding.LockScreenConfigCloseLockScreenDialogBinding
import com.android.base.dialog.BaseDialogFragment
import com.android.reward.helper.NativeAdLifecycleHelper
import java.lang.ref.SoftReference

/**
 * 关闭锁屏设置弹窗
 * @param closeLockScreenCallback 关闭锁屏回调
 */
class LockScreenConfigCloseLockScreenDialog(
    internal val closeLockScreenCallback: () -> Unit = { }
) : BaseDialogFragment() {

    // Assigned in onCreateView; the timer and ad callbacks read it with null checks and skip their
    // view updates when it is null.
    internal var binding: LockScreenConfigCloseLockScreenDialogBinding? = null

    private var countDownTimer: CountDownTimer? = null

    // onTick reads this flag and clears it if a tick arrives after the choices were enabled.
    var finalOptionsShown = false
        private set

    private val adLifecycleHelper = NativeAdLifecycleHelper(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = LockScreenConfigCloseLockScreenDialogBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getDialogWidth(): Int {
        return DimensionUtils.dpToPx(mContext, 330f)
    }

    override fun onInit(bundle: Bundle?) {
        updateCountdown(true)
        // The close icon dismisses the dialog; the timer's onFinish makes it visible.
        binding!!.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        loadNativeAd()
    }

    override fun onShow() {

    }

    // Cancelling here stops further timer callbacks after the dialog is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun loadNativeAd() {
        val isAnimationSwitchEnabled = ConfigManager.getInstance()
            .isEnabled("hanging_native_ad_colored_and_animated_border_switch")
        // styleAdBorder returns a width in pixels, which is converted to dp before it is passed to
        // the ad loader.
        val nativeAdWidth =
            NativeAdHelper.styleAdBorder(getDialogWidth().toFloat(), binding!!.savBorder, binding!!.adContainer)
        activity?.let { act ->
            NativeAdHelper.loadNativeAd(
                lifecycleHelper = adLifecycleHelper,
                activity = act,
                adWidth = DimensionUtils.pxToDp(mContext, nativeAdWidth).toInt(),
                adPosition = RewardManager.getUserId(),
                onAdLoaded = { nativeAdView ->
                    binding?.let { b ->
                        b.savBorder.visibility = if (isAnimationSwitchEnabled) View.VISIBLE else View.GONE
                        // Clearing the container first means it holds only the newly loaded ad
                        // view.
                        b.adContainer.removeAllViews()
                        b.adContainer.addView(nativeAdView)
                    }
                },
                onAdFailure = {
                    binding?.savBorder?.visibility = View.GONE
                    binding?.adContainer?.removeAllViews()
                }
            )
        }
    }

    // When isStart is false, the timer is cancelled and the countdown and close icon are hidden.
    private fun updateCountdown(isStart: Boolean) {
        if (isStart) {
            // Cancelling any existing timer before creating a new one keeps only one countdown
            // running.
            countDownTimer?.cancel()
            countDownTimer = CountdownTimer(this, 3000L, 1000)
            countDownTimer?.start()
        } else {
            countDownTimer?.cancel()
            binding?.tvCountDown?.visibility = View.INVISIBLE
            binding?.iconView?.visibility = View.INVISIBLE
        }
    }

    // Passing false only clears the flag; it does not reset backgrounds or click listeners set by
    // an earlier true call.
    fun showFinalOptions(show: Boolean) {
        finalOptionsShown = show
        if (show) {
            binding?.messageText?.setBackgroundResource(R.drawable.en_component_button_selector)
            binding?.titleText?.setBackgroundResource(R.drawable.ks_component_button_selector)
            binding?.titleText?.setOnClickListener {
                // The last argument is 3 * 24 * 60 * 60 = 259200, the number of seconds in three
                // days.
                PopStats.save("default_lock_enable", "0", 3 * 24 * 60 * 60)
                dismissAllowingStateLoss()
                closeLockScreenCallback()
            }
            binding?.messageText?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isTouchOutsideCancelable(): Boolean {
        return false
    }

    private class CountdownTimer(dialog: LockScreenConfigCloseLockScreenDialog, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The dialog is held through a soft reference, and each callback returns early once that
         * reference has been cleared.
         */
        private val reference = SoftReference(dialog)

        override fun onFinish() {
            val dialog = reference.get() ?: return
            val binding = dialog.binding
            if (binding != null) {
                binding.tvCountDown.visibility = View.INVISIBLE
                binding.iconView.visibility = View.VISIBLE
            }
            dialog.showFinalOptions(true)
        }

        override fun onTick(time: Long) {
            val dialog = reference.get() ?: return
            val binding = dialog.binding
            if (binding != null) {
                // 剩余秒数，向上取整显示
                binding.tvCountDown.text = ((time / 1000) + 1).toString()
                binding.tvCountDown.visibility = View.VISIBLE
            }
            if (dialog.finalOptionsShown) {
                dialog.showFinalOptions(false)
            }
        }
    }

    companion object {

        /**
         * Builds a new dialog with the given callback and shows it through the base class
         * show(context).
         */
        fun show(context: Context, closeLockScreenCallback: () -> Unit) {
            LockScreenConfigCloseLockScreenDialog(closeLockScreenCallback)
                .show(context)
        }
    }
}
