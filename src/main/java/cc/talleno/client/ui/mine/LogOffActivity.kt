/*
 * Shows the account log-off screen: it tints the status bar, fills two explanatory rows and opens
 * a confirmation dialog before asking the view model to log off. Outcomes return through two
 * LiveData streams, each watched by a stateless object observer that uses the application context
 * rather than this activity. A true success value shows a toast and finishes all stacked
 * activities, while an error string is only toasted.
 */
package cc.talleno.client.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.core.util.ActivityStack
import app.core.util.AppContextHolder
import app.util2.ToastUtils
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import com.jaeger.library.StatusBarUtil
import cc.talleno.client.R
import cc.talleno.client.databinding.LogOffActivityBinding
import cc.talleno.client.ui.dialog.DialogBuilder
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel

class LogOffActivity : BaseActivity<NoViewModel, LogOffActivityBinding>() {

    override fun getLayoutId() = R.layout.log_off_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = ContextCompat.getColor(AppContextHolder.getContext(), R.color.qua_theme_color_1)
        StatusBarUtil.setColor(this, color, 0)
        StatusBarUtils.fitStatusBar(binding.toolbar)
        StatusBarUtil.setLightMode(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        bindItems()
        binding.button.setOnClickListener {
            // Choosing to reconsider does more than dismiss the dialog: it finishes this activity,
            // so the user leaves the log-off screen.
            DialogBuilder()
                .setDialogWidth(320)
                .setWarningLogo(R.drawable.dialog_warning_logo)
                .setTitle(getString(R.string.q_dialog_title_cancellation))
                .setMessage(getString(R.string.q_dialog_content_cancellation))
                .setCancelBtn(getString(R.string.q_button_reconsider), object : DialogBuilder.ButtonCallback {
                    override fun onResult() {
                        finish()
                    }
                })
                .setOkBtn(getString(R.string.q_button_logoff), object : DialogBuilder.ButtonCallback {
                    override fun onResult() {
                        // This only starts the request; the result reaches the screen through
                        // loggedOffLive or errorMessageLive, which are observed below.
                        viewModel.logOff()
                    }
                })
                .show(supportFragmentManager)
        }
        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is at least started and are removed when it is destroyed.
        observeErrors()
        observeLogOffResult()
    }

    fun bindItems() {
        binding.secondItem.run {
            subtitleText.setText(R.string.q_logoff_tips2)
            titleText.setText(R.string.q_logoff_tips1_title)
            icon.setImageResource(R.drawable.ic_logoff)
        }
        binding.firstItem.run {
            subtitleText.setText(R.string.q_logoff_tips0)
            titleText.setText(R.string.q_logoff_warning_title)
            icon.setImageResource(R.drawable.ic_logoff_warning)
        }
    }

    fun observeLogOffResult() {
        viewModel.loggedOffLive.observe(this, LogOffSuccessObserver)
    }

    fun observeErrors() {
        viewModel.errorMessageLive.observe(this, ErrorToastObserver)
    }

    // On success, shows a toast and closes every open activity.
    object LogOffSuccessObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            // A false value does nothing, so the screen stays open.
            if (t) {
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.toast_cancellation)
                ActivityStack.finishAll()
            }
        }
    }

    object ErrorToastObserver : Observer<String> {
        override fun onChanged(t: String?) {
            // A null message is dropped, so no toast is shown for it.
            t ?: return
            ToastUtils.show(AppContextHolder.getContext(), t)
        }
    }

    /**
     * The viewModels delegate creates the view model lazily on first access, so declaring it after
     * onCreate still works.
     */
    val viewModel: LogOffViewModel by viewModels { ViewModelFactories.Instance.defaultFactory() }
}
