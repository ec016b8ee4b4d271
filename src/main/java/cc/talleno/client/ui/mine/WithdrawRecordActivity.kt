/*
 * Shows a list of withdrawal records, with a loading, error or empty overlay laid over the list.
 * onCreate sets up the status bar, the RecyclerView and the LoadSir overlay, then registers
 * observers and asks the view model to load. The view model's loadStatus picks which LoadSir page
 * covers the list, records feed the adapter, and messageData becomes toasts. initLoadSir runs
 * before any observer, because the status observer uses the lateinit loadService. The empty page's
 * button finishes WithdrawActivity if it is on the stack, switches MainActivity to its home tab
 * and then goes back.
 */
package cc.talleno.client.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cc.talleno.client.R
import cc.talleno.client.databinding.WithdrawRecordActivityBinding
import cc.talleno.client.ui.load.LoadStatus
import cc.talleno.client.ui.load.callback.EmptyRecordCallback
import cc.talleno.client.ui.load.callback.ErrorCallback
import cc.talleno.client.ui.load.callback.LoadingCallback
import cc.talleno.client.ui.main.MainActivity
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import app.core.util.ActivityStack
import app.core.util.AppContextHolder
import app.util2.ToastUtils
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import com.jaeger.library.StatusBarUtil

class WithdrawRecordActivity : BaseActivity<NoViewModel, WithdrawRecordActivityBinding>() {
    private val viewModel: WithdrawRecordViewModel by viewModels { ViewModelFactories.Instance.withdrawRecordViewModelFactory() }
    private val adapter = WithdrawRecordListAdapter()
    private lateinit var loadService: LoadService<*>

    /**
     * A single shared object, so every registration reuses one instance; it skips null values and
     * shows each toast with the application context.
     */
    object ToastObserver : Observer<String> {
        override fun onChanged(t: String?) {
            t?.let { ToastUtils.show(AppContextHolder.getContext(), it) }
        }
    }

    override fun getLayoutId() = R.layout.withdraw_record_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorPrimary), 0)
        StatusBarUtils.fitStatusBar(binding.toolbar)
        StatusBarUtil.setLightMode(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        initRecyclerView()
        initLoadSir()
        observeToast()
        observeStatus()
        observeRecords()
        // The load starts last, so every status it posts meets observers and a loadService that
        // are already set up.
        viewModel.loadRecords()
    }

    private fun initRecyclerView() {
        var recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // With no animator, replacing the list updates rows in place without change animations.
        recyclerView.itemAnimator = null
        //添加分割线
        var dividerItemDecoration = DividerItemDecoration(this, 1)
        // The !! throws at setup if the divider drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(this@WithdrawRecordActivity, R.drawable.divider_quality_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
    }

    private fun observeToast() {
        viewModel.messageData.observe(this, ToastObserver)
    }

    private fun observeStatus() {
        viewModel.loadStatus.observe(this) {
            when (it) {
                // The success page is posted to the root view's queue, so it is shown after the
                // current pass instead of straight away.
                LoadStatus.SUCCESS -> binding.root.post { loadService.showSuccess() }
                LoadStatus.EMPTY -> loadService.showCallback(EmptyRecordCallback::class.java)
                LoadStatus.SERVER_ERROR -> loadService.showCallback(ErrorCallback::class.java)
                LoadStatus.LOADING -> loadService.showCallback(LoadingCallback::class.java)
                else -> {
                }
            }
        }
    }

    private fun initLoadSir() {
        // The default callback shows the loading page as soon as the list is registered; the
        // reload listener shows loading again and repeats the request.
        this.loadService = LoadSir.Builder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback(false))
                .addCallback(EmptyRecordCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(binding.recyclerView) {
                    loadService.showCallback(LoadingCallback::class.java)
                    viewModel.loadRecords()
                }
        // Changes the empty page's view; the !! fails if that layout has no add_card_btn.
        loadService.setCallBack(EmptyRecordCallback::class.java) { _, view: View ->
            val tvReturn = view.findViewById<Button>(R.id.add_card_btn)!!
            tvReturn.setOnClickListener {
                // find gives null when the activity is not on the stack, and ?. then skips the
                // call.
                ActivityStack.find(WithdrawActivity::class.java)?.finish()
                ActivityStack.find(MainActivity::class.java)?.selectHomeTab()
                onBackPressed()
            }
        }
    }

    private fun observeRecords() {
        viewModel.records.observe(this) {
            // Each new record list emitted by the view model is handed to the adapter.
            adapter.submitList(it)
        }
    }
}
