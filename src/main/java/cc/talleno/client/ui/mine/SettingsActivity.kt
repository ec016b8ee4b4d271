/*
 * Builds a settings screen from reusable row bindings, each with a title, an arrow or switch icon,
 * a card to tap, and a side label (tvNewVersionFound) that holds extra text. The view model feeds
 * four LiveData streams: the version-check result, the cache size, a pending update and toast
 * messages. The activity fills in default row text, subscribes to those streams, and only then
 * starts the first version check and cache calculation. Every row click goes to one onClick, which
 * picks a branch by comparing the clicked view with each row's card. The sign-in reminder state is
 * kept only in SpUtils under a single key, which is read both at setup and on every toggle.
 */
package cc.talleno.client.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cc.talleno.client.R
import cc.talleno.client.databinding.SettingsActivityBinding
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import app.util.FormatKt as ResUtils
import app.reward.device.UserSession
import app.core.util.AppContextHolder
import com.blankj.utilcode.util.ConvertUtils
import app.util2.SpUtils
import app.util2.ToastUtils
import com.jaeger.library.StatusBarUtil

class SettingsActivity : BaseActivity<NoViewModel, SettingsActivityBinding>(), View.OnClickListener {

    /**
     * Created lazily by the factory on first access, which happens in onCreate after
     * super.onCreate has run.
     */
    private val model: SettingsViewModel by viewModels { ViewModelFactories.provideSettingsViewModelFactory() }

    override fun getLayoutId() = R.layout.settings_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorHint), 0)
        StatusBarUtils.fitToolbar(binding.toolbar)
        StatusBarUtil.setLightMode(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Evaluated once when the screen is created, so a login change while the screen stays open
        // does not show or hide the log-off entry.
        binding.toolbarLogOff.visibility = if (model.isUserLoggedIn()) View.VISIBLE else View.GONE
        binding.toolbarLogOff.setOnClickListener {
            val context: Context = this
            val intent = Intent(context, LogOffActivity::class.java)
            // The check is on the intent, not the context, so the new-task flag is always added
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // setupItems writes the default labels first, and the observers are attached next, so any
        // value the model emits later overwrites those defaults.
        setupItems()
        observeToast()
        observeVersionState()
        observeVersionUpdate()
        observeCacheSize()
        // This check runs automatically when the screen opens; tapping the version row makes the
        // same call with true.
        model.checkVersion(false)
        model.calculateCache()
    }

    private fun observeCacheSize() {
        model.cacheBytes.observe(this, {
            // A negative byte count hides the label with INVISIBLE, which keeps its space in the
            // row; zero or more is shown as a size string with a unit chosen by
            // byte2FitMemorySize.
            if (it >= 0) {
                binding.itemClearCache.tvNewVersionFound.visibility = View.VISIBLE
                binding.itemClearCache.tvNewVersionFound.text = ConvertUtils.byte2FitMemorySize(it)
            } else {
                binding.itemClearCache.tvNewVersionFound.visibility = View.INVISIBLE
            }
        })
    }

    private fun observeVersionState() {
        model.switchState.observe(this, {
            // switchState is a nullable Boolean. false restores the same current-version text and
            // minor colour that setupItems sets, true shows the "latest" text in primary colour,
            // and null leaves the label as it is.
            if (it == false) {
                binding.itemCurrentVersion.tvNewVersionFound.visibility = View.VISIBLE
                binding.itemCurrentVersion.tvNewVersionFound.text = getString(R.string.settings_version_current, "2.0.5")
                binding.itemCurrentVersion.tvNewVersionFound.setTextColor(ResUtils.getColor(R.color.colorTextMinor))
            } else if (it == true) {
                binding.itemCurrentVersion.tvNewVersionFound.visibility = View.VISIBLE
                binding.itemCurrentVersion.tvNewVersionFound.setText(R.string.settings_version_latest)
                binding.itemCurrentVersion.tvNewVersionFound.setTextColor(ResUtils.getColor(R.color.colorPrimary))
            }
        })
    }

    private fun setupItems() {
        binding.itemPrivacyPolicy.valueText.setText(R.string.privacy_policy_title)
        binding.itemPrivacyPolicy.cardView.setOnClickListener(this)
        binding.itemUserAgreement.valueText.setText(R.string.user_agreement_title)
        binding.itemUserAgreement.cardView.setOnClickListener(this)
        binding.itemSignInReminder.valueText.setText(R.string.settings_switch_recommendation)
        // The reminder row hides the arrow and shows a switch icon instead; INVISIBLE keeps the
        // arrow's space in the layout.
        binding.itemSignInReminder.ivArrow.visibility = View.INVISIBLE
        binding.itemSignInReminder.ivSwitch.visibility = View.VISIBLE
        // If the key has never been stored, it reads as false, so the switch starts in the
        // disabled state.
        val signInReminderEnabled = SpUtils.getInstance().getBoolean("key_is_sign_in_reminder_enabled", false)
        binding.itemSignInReminder.ivSwitch.setImageResource(when (signInReminderEnabled) {
            true -> R.drawable.bg_switch_enabled_icon
            else -> R.drawable.bg_switch_disabled_icon
        })
        binding.itemSignInReminder.cardView.setOnClickListener(this)
        binding.itemCurrentVersion.valueText.setText(R.string.settings_version)
        binding.itemCurrentVersion.cardView.setOnClickListener(this)
        binding.itemCurrentVersion.tvNewVersionFound.visibility = View.VISIBLE
        binding.itemCurrentVersion.tvNewVersionFound.text = getString(R.string.settings_version_current, "2.0.5")
        binding.itemCurrentVersion.tvNewVersionFound.setTextColor(ResUtils.getColor(R.color.colorTextMinor))
        binding.itemOfficialWebsite.valueText.setText(R.string.settings_official_website_homepage)
        binding.itemOfficialWebsite.cardView.setOnClickListener(this)
        // The cache row reuses the side label for the size text; only observeCacheSize sets that
        // label's visibility.
        binding.itemClearCache.valueText.setText(R.string.mine_mode_title)
        binding.itemClearCache.tvNewVersionFound.setTextColor(ResUtils.getColor(R.color.colorTextMinor))
        binding.itemClearCache.cardView.setOnClickListener(this)
        // Repair tool visibility reads the user session directly, unlike the log-off entry which asks
        // the view model.
        binding.itemRepairTool.root.visibility = if (UserSession.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
        binding.itemRepairTool.valueText.setText(R.string.repair_tool_title)
        binding.itemRepairTool.cardView.setOnClickListener(this)
    }

    private fun observeToast() {
        // ToastObserver is a stateless singleton object, so one instance serves every
        // subscription.
        model.cacheText.observe(this, ToastObserver)
    }

    private fun observeVersionUpdate() {
        model.versionUpdate.observe(this, {
            // A null value is ignored. Because LiveData hands its latest value to a new observer,
            // a recreated activity gets the last update again and opens the dialog again.
            if (it != null) {
                VersionUpdateDialogFragment.companion.show(this, it.versionUrl)
            }
        })
    }

    override fun onClick(v: View) {
        // Each branch compares by equality against one row's card; a view that matches none does
        // nothing.
        when (v) {
            binding.itemPrivacyPolicy.cardView -> {
                WebViewActivity.start(this, getString(R.string.privacy_policy_title), "https://app.sample-network.example/app/private_policy.html")
            }
            binding.itemUserAgreement.cardView -> {
                WebViewActivity.start(this, getString(R.string.user_agreement_title), "https://app.sample-network.example/app/user_private.html")
            }
            binding.itemSignInReminder.cardView -> {
                // The toggle reads the stored value, writes its negation, and then picks the icon
                // and toast from the old value. For example, stored true becomes false and shows
                // the disabled icon and the disable toast.
                val signInReminderEnabled = SpUtils.getInstance().getBoolean("key_is_sign_in_reminder_enabled", false)
                SpUtils.getInstance().putBoolean("key_is_sign_in_reminder_enabled", !signInReminderEnabled)
                binding.itemSignInReminder.ivSwitch.setImageResource(when (signInReminderEnabled) {
                    true -> R.drawable.bg_switch_disabled_icon
                    else -> R.drawable.bg_switch_enabled_icon
                })
                ToastUtils.showToast(AppContextHolder.getContext(), when (signInReminderEnabled) {
                    true -> R.string.settings_toast_disable_reminder
                    else -> R.string.settings_toast_enable_reminder
                })
            }
            binding.itemCurrentVersion.cardView -> {
                model.checkVersion(true)
            }
            binding.itemOfficialWebsite.cardView -> {
                WebViewActivity.start(this, getString(R.string.settings_official_website_homepage), "https://app.sample-network.example/app")
            }
            binding.itemClearCache.cardView -> {
                model.clearCache()
            }
            binding.itemRepairTool.cardView -> {
                val intent = Intent(this, RepairToolActivity::class.java)
                // The check is on the intent, not the context, so the new-task flag is always added
                if ((intent as Any) !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
    }

    private object ToastObserver : Observer<String> {
        override fun onChanged(message: String?) {
            // Null messages are skipped; any other string is shown as-is through the application
            // context.
            if (message != null) {
                ToastUtils.show(AppContextHolder.getContext(), message)
            }
        }
    }
}
