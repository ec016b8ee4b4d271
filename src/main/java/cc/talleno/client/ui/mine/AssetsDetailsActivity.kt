/*
 * Shows a list of asset records in a RecyclerView wrapped by a LoadSir load service that switches
 * among loading, error, empty and content views. onCreate styles the status bar and toolbar,
 * registers the list and load service, attaches the LiveData observers and only then asks the view
 * model to load, so each status it emits finds an observer and an assigned loadService. The view
 * model's loadStatus picks the visible callback, assetsList feeds the adapter and statusMessage
 * becomes a toast.
 */
package cc.talleno.client.ui.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cc.talleno.client.R
import cc.talleno.client.databinding.AssetsDetailsActivityBinding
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
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import app.core.util.ActivityStack
import app.core.util.AppContextHolder
import app.util2.ToastUtils
import com.jaeger.library.StatusBarUtil

class AssetsDetailsActivity : BaseActivity<NoViewModel, AssetsDetailsActivityBinding>() {

  private val model: AssetsDetailsViewModel by viewModels {
    ViewModelFactories.provideAssetsDetailsViewModelFactory()
  }

  private val adapter = AssetsDetailsListAdapter()

  /**
   * Assigned in setupLoadSir, which must run before observeStatus can deliver a status, otherwise
   * reading it throws UninitializedPropertyAccessException.
   */
  private lateinit var loadService: LoadService<*>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(),
        R.color.colorF7F7F7), Color.TRANSPARENT)
    StatusBarUtils.adjustToolbarPadding(binding.toolbar)
    StatusBarUtil.setTranslucent(this)
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    // Order matters: the load service wraps the list before any observer can switch its state, and
    // loading starts last.
    setupRecyclerView()
    setupLoadSir()
    observeToast()
    observeStatus()
    observeList()
    model.loadAssetsDetails()
  }

  private fun setupRecyclerView() {
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    // With no item animator, list replacements from submitList appear without change animations.
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.adapter = adapter
  }

  private fun setupLoadSir() {
    // LoadingCallback is the default, so the list is covered by the loading view from registration
    // until the first status arrives.
    val loadSir = LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback(false))
        .addCallback(EmptyRecordCallback())
        .setDefaultCallback(LoadingCallback::class.java)
        .build()
    // register wraps the recycler view; the reload listener shows loading at once and requests the
    // data again, and loadService is already assigned by the time any reload can fire.
    loadService = loadSir.register(binding.recyclerView, object : Callback.OnReloadListener {
      override fun onReload(v: View?) {
        loadService.showCallback(LoadingCallback::class.java)
        model.loadAssetsDetails()
      }
    })
    // Fills in the empty view each time it is built: placeholder image, no-records text and the
    // button's action; the !! makes a missing view id throw NullPointerException.
    loadService.setCallBack(EmptyRecordCallback::class.java, object : Transport {
      override fun order(context: Context, view: View) {
        val addCard = view.findViewById<Button>(R.id.add_card_btn)!!
        val imageView = view.findViewById<ImageView>(R.id.image_view)!!
        imageView.setImageResource(R.drawable.empty_placeholder)
        val noRecord = view.findViewById<TextView>(R.id.no_record)!!
        noRecord.setText(R.string.no_financial_records)
        addCard.setOnClickListener {
          // The button closes a WithdrawActivity if one is on the stack, switches MainActivity to
          // its home tab if present, then leaves this screen.
          val withdrawalActivity = ActivityStack.find(WithdrawActivity::class.java)
          withdrawalActivity?.finish()
          val mainActivity = ActivityStack.find(MainActivity::class.java)
          mainActivity?.selectHomeTab()
          onBackPressed()
        }
      }
    })
  }

  private fun observeList() {
    model.assetsList.observe(this, Observer {
      adapter.submitList(it)
    })
  }

  private fun observeStatus() {
    model.loadStatus.observe(this, Observer {
      when (it) {
        LoadStatus.SUCCESS -> {
          // Success is posted to the root view's queue, so the content view appears after the
          // current message, while the other states switch immediately.
          binding.root.post { loadService.showSuccess() }
        }
        LoadStatus.EMPTY -> loadService.showCallback(EmptyRecordCallback::class.java)
        LoadStatus.SERVER_ERROR -> loadService.showCallback(ErrorCallback::class.java)
        LoadStatus.LOADING -> loadService.showCallback(LoadingCallback::class.java)
        else -> {}
      }
    })
  }

  override fun getLayoutId(): Int = R.layout.assets_details_activity

  private fun observeToast() {
    model.statusMessage.observe(this, ToastObserver.instance)
  }

  /**
   * One shared instance serves as the toast observer; null messages are ignored.
   */
  private class ToastObserver : Observer<String> {
    override fun onChanged(t: String?) {
      t?.let {
        ToastUtils.show(AppContextHolder.getContext(), t)
      }
    }

    companion object {
      val instance = ToastObserver()
    }
  }

}
