package cc.talleno.client.ui.lock

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.popup.StatusBarUtils
import app.util2.ToastUtils
import cc.talleno.client.R
import cc.talleno.client.databinding.LockScreenConfigActivityBinding
import com.android.base.vm.BaseActivity

/**
 * Lock screen settings: the background choices over a preview of the chosen one, the button that
 * applies it, and the link that turns the lock screen off through its dialog.
 */
class LockScreenConfigActivity : BaseActivity<LockScreenConfigViewModel, LockScreenConfigActivityBinding>() {

    private lateinit var adapter: LockScreenConfigListAdapter

    override fun getLayoutId() = R.layout.lock_screen_config_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyStatusBarPadding(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter = LockScreenConfigListAdapter { viewModel.selectItem(it, adapter.currentList) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.button.setText(R.string.lock_screen_config_apply)
        binding.button.setOnClickListener { viewModel.persistSelectedBg() }
        binding.secondaryText.setText(R.string.lock_screen_config_close)
        binding.secondaryText.setOnClickListener { LockScreenConfigCloseLockScreenDialog.show(this) { finish() } }
        viewModel.listData.observe(this) { adapter.submitList(it) }
        viewModel.selectedBgIdData.observe(this) { binding.rootLayout.setBackgroundResource(it) }
        viewModel.tipResIdData.observe(this) { binding.primaryText.setText(it) }
        viewModel.tipText.observe(this) { ToastUtils.show(this, it) }
        viewModel.loadBgItems()
    }
}
