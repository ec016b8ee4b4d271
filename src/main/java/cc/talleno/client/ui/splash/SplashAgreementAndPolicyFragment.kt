/*
 * Shows a full-screen splash dialog that the user can't cancel, asking them to accept the user
 * agreement and privacy policy before continuing. onCreateView sizes the dialog window and
 * inflates the binding. onViewCreated then fills the subtitle, the three info rows, the clickable
 * agreement sentence and the button listeners. The sentence is built from four string parts, and
 * two clickable spans mark the agreement and policy parts. Agreeing reports the choice, stores the
 * agreed flag and first-entry time, dismisses the dialog and hands control to SplashActivity's
 * permission check; disagreeing finishes the host activity.
 */
package cc.talleno.client.ui.splash

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.popup.AnalyticsReporter
import app.util2.SpUtils
import com.blankj.utilcode.util.Utils
import cc.talleno.client.R
import cc.talleno.client.databinding.SplashAgreementAndPolicyFragmentBinding
import cc.talleno.client.ui.mine.WebViewActivity

/**
 * Opens the user agreement page in WebViewActivity through the application context, so it does not
 * depend on the tapped view's context.
 */
class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(Utils.getApp(), Utils.getApp().resources.getString(R.string.user_agreement_title), "https://www.service.example/app/user_private.html")
    }
}

/**
 * Same pattern as UserAgreementSpan, but opens the privacy policy page.
 */
class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(Utils.getApp(), Utils.getApp().resources.getString(R.string.privacy_policy_title), "https://www.service.example/app/private_policy.html")
    }
}

class SplashAgreementAndPolicyFragment : DialogFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): SplashAgreementAndPolicyFragment {
            val args = Bundle()
            val fragment = SplashAgreementAndPolicyFragment()
            // The arguments bundle is empty, and nothing in this class reads it.
            fragment.arguments = args
            return fragment
        }

        fun show(activity: FragmentActivity) {
            // The dialog is added to the activity's support fragment manager under a fixed tag.
            newInstance().show(activity.supportFragmentManager, "SplashAgreementAndPolic")
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws.
     */
    private var binding: SplashAgreementAndPolicyFragmentBinding? = null
    val viewBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps can't dismiss the dialog, so the user must tap one of the
        // two buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is already created when onCreateView runs, so its window can be configured
        // here before the content is inflated.
        setupDialogWindow(this)
        binding = SplashAgreementAndPolicyFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle string takes the app name as its format argument, read from another
        // package's R class.
        viewBinding.tCltDesPrivacy.text = Utils.getApp().getString(R.string.terms_policy_review_subtitle, Utils.getApp().getString(com.qq.e.R.string.app_name))
        setupItems()
        setupAgreementText()
        setupClickListeners()
    }

    /**
     * Each row is an included layout with the same icon, description and title children, so the
     * same three setters fill each one.
     */
    fun setupItems() {
        viewBinding.itemSecond.apply {
            tCltDesIc.setImageResource(R.drawable.ic_splash_personal_info)
            tDescription.setText(R.string.personal_info_desc)
            tCltDesTitle.setText(R.string.personal_info_collect)
        }
        viewBinding.itemThird.apply {
            tCltDesIc.setImageResource(R.drawable.ic_splash_personal_deviceid)
            tDescription.setText(R.string.device_info_desc)
            tCltDesTitle.setText(R.string.device_info)
        }
        viewBinding.itemFirst.apply {
            tCltDesIc.setImageResource(R.drawable.ic_splash_personal_cancel)
            tDescription.setText(R.string.personal_logoff_desc)
            tCltDesTitle.setText(R.string.personal_logoff)
        }
    }

    fun setupAgreementText() {
        val part1 = getString(R.string.splash_agreement_and_policy_fragment_look_for_details)
        val part2 = getString(R.string.splash_agreement_and_policy_fragment_user_agreement)
        val part3 = getString(R.string.splash_agreement_and_policy_fragment_and)
        val part4 = getString(R.string.splash_agreement_and_policy_fragment_privacy_policy)
        // The span offsets depend on this concatenation order. For example, if the parts are 5, 4,
        // 1 and 4 characters long, the agreement span covers 5–9 and the policy span 10–14,
        // leaving part3 plain.
        val fullText = part1 + part2 + part3 + part4

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            UserAgreementSpan(),
            part1.length,
            (part1 + part2).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            PrivacyPolicySpan(),
            (part1 + part2 + part3).length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewBinding.tAgreement.apply {
            text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and their onClick never fires.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setupClickListeners() {
        viewBinding.tCltDesUnAgree.setOnClickListener(this)
        viewBinding.tCltDesAgreeAndCtu.setOnClickListener(this)
    }

    fun setupDialogWindow(fragment: DialogFragment) {
        // If the dialog or its window is null, the safe calls skip all of this setup.
        fragment.dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.windowFrameColor)
            decorView.setPadding(0, 0, 0, 0)
            // The attributes are read, changed and assigned back, because the window applies new
            // layout params on assignment.
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    override fun onClick(view: View) {
        when (view) {
            viewBinding.tCltDesUnAgree -> {
                // This guards against a click arriving after the fragment has detached from its
                // activity.
                if (activity != null) {
                    requireActivity().finish()
                    AnalyticsReporter.reportEvent("splash_start", "disagree")
                }
            }
            viewBinding.tCltDesAgreeAndCtu -> {
                AnalyticsReporter.reportEvent("splash_start", "agree")
                // Both the agreed flag and the first-entry timestamp are written before the dialog
                // closes and before the permission check starts.
                SpUtils.putDefaultBoolean(Utils.getApp(), "key_is_agreed", true)
                SpUtils.getInstance().putLong("key_first_enter_timestamp", System.currentTimeMillis())
                // dismissAllowingStateLoss avoids an exception if the activity has already saved
                // its state.
                dismissAllowingStateLoss()
                // The cast throws if the host activity is not a SplashActivity.
                activity?.let { (it as SplashActivity).checkPermissions() }
            }
        }
    }
}
