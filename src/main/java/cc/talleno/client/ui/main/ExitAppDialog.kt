/*
 * Shows a full-screen dialog that cannot be cancelled, with two buttons: one finishes the host
 * activity and the other dismisses the dialog. While the dialog is open, it fills a card with a
 * native ad. onCreateView sizes the window and inflates the binding. onViewCreated then wires the
 * buttons and starts the ad load. onDestroyView clears the binding and releases the ad helper.
 */
package cc.talleno.client.ui.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ads.nativead.NativeAdHelper
import app.core.config.ConfigManager
import app.util2.ScreenUtils
import cc.talleno.client.R
import cc.talleno.client.databinding.ExitAppDialogBinding

/**
 * 退出app弹窗
 */
class ExitAppDialog : DialogFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and the binding getter throws outside that span.
     */
    private var _binding: ExitAppDialogBinding? = null
    private val binding get() = _binding!!
    private val nativeAdHelper = NativeAdHelper()

    companion object {
        fun newInstance(): ExitAppDialog {
            val args = Bundle()
            val fragment = ExitAppDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside touches do not dismiss the dialog, so the user has to press one
        // of the two buttons.
        setCancelable(false)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow(this)
        _binding = ExitAppDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        _binding = null
        nativeAdHelper.destroyAd()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogTopStarShine.setTopIcon(R.drawable.ic_exit_dialog_top)
        setupClickListeners()
        loadNativeAd()
    }
    private fun loadNativeAd() {
        val animatedColorBorderSwitch = ConfigManager.getInstance().isEnabled("hanging_native_ad_colored_and_animated_border_switch")
        // Passes 83% of the screen width (for example, 1080 px gives 896.4) together with the
        // border and card views. The returned width is truncated with toInt for the ad request.
        val adWidth = NativeAdHelper.styleAdBorder((ScreenUtils.getScreenWidth()*0.83.toFloat()),binding.circle ,binding.cardView)
        activity?.let {
            // adReady replaces any earlier content of the card with the ad view and shows the
            // border only when the config switch is on. adClose hides the card but keeps its space
            // (INVISIBLE), and removes the border entirely.
            nativeAdHelper.loadNativeAd(
                activity = it,
                adSize = adWidth.toInt(),
                adPosition ="native_clockin",
                adReady = { view ->
                    binding.cardView.visibility = View.VISIBLE
                    binding.circle.visibility = if(animatedColorBorderSwitch) View.VISIBLE else View.GONE
                    binding.cardView.removeAllViews()
                    binding.cardView.addView(view)
                },
                adClose = {
                    binding.cardView.visibility = View.INVISIBLE
                    binding.cardView.removeAllViews()
                    binding.circle.visibility = View.GONE
                }
            )
        }
    }

    private fun setupDialogWindow(dialogFragment: DialogFragment) {
        val window = dialogFragment.dialog?.window
        window?.let { win ->
            win.setBackgroundDrawableResource(R.color.windowFrameColor)
            win.decorView.setPadding(0, 0, 0, 0)
            val params = win.attributes
            params.gravity = Gravity.CENTER
            // MATCH_PARENT in both directions, along with the zeroed decor padding, makes the
            // dialog cover the whole screen.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            win.attributes = params
        }
    }

    private fun setupClickListeners() {

        binding.exitButton.setOnClickListener {
            activity?.finish()
        }

        binding.retainButton.setOnClickListener {
            // Still dismisses after the activity state has been saved, in which case that saved
            // state does not record the dismissal.
            dismissAllowingStateLoss()
        }
    }


    fun showDialog( activity: FragmentActivity) {
            show(activity.supportFragmentManager, "ExitAppDialog")


    }
}
