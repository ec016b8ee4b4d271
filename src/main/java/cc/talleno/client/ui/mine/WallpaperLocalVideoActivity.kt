/*
 * Lists the user's local video files in a three-column grid and opens a preview when one is
 * tapped. Loading needs both the read and the write storage permission. If both are already
 * granted, loading starts at once; otherwise they are requested with code 3 and loading starts in
 * the result callback. LoadSir wraps the RecyclerView with loading, error and empty overlays
 * driven by model.loadStatus, while model.videos fills the adapter, and a retry from an overlay
 * reloads. setupLoadSir has to run before observeLoadStatus, because that observer uses
 * loadService.
 */
package cc.talleno.client.ui.mine

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.talleno.client.R
import cc.talleno.client.databinding.WallpaperLocalVideoActivityBinding
import cc.talleno.client.model.PreviewVideoBean
import cc.talleno.client.ui.load.LoadStatus
import cc.talleno.client.ui.load.callback.EmptyCallback
import cc.talleno.client.ui.load.callback.ErrorCallback
import cc.talleno.client.ui.load.callback.LoadingCallback
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import app.core.util.AppContextHolder
import lib.base.core.util.DimensionUtils
import app.util2.ToastUtils
import com.jaeger.library.StatusBarUtil

class WallpaperLocalVideoActivity : BaseActivity<NoViewModel, WallpaperLocalVideoActivityBinding>() {

    /**
     * Assigned in setupLoadSir, which onCreate calls before anything reads this field.
     */
    private lateinit var loadService: LoadService<*>
    private lateinit var adapter: WallpaperLocalVideoListAdapter

    private val model: WallpaperViewModel by viewModels { ViewModelFactories.provideWallpaperViewModelFactory() }

    override fun getLayoutId() = R.layout.wallpaper_local_video_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorHint), 0)
        StatusBarUtils.fitToolbar(binding.toolbar)
        StatusBarUtil.setLightMode(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setupLoadSir()
        setupAdapter()
        observeItems()
        observeLoadStatus()
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            model.loadLocalData()
        } else {
            ActivityCompat.requestPermissions(this,
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 3)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both grants are required. The size check guards the two index reads, so an empty result,
        // such as a cancelled request, and any other request code both fall through to the toast.
        if (requestCode == 3 && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            model.loadLocalData()
        } else {
            ToastUtils.showToast(this, R.string.toast_00599)
        }
    }

    private fun setupAdapter() {
        // A tap wraps the item's url in a PreviewVideoBean and opens the preview screen.
        adapter = WallpaperLocalVideoListAdapter {
            WallpaperPreviewActivity.start(this, PreviewVideoBean(it.url))
        }
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The adapter chooses each position's width out of 3 spans: returning 3 fills a whole
            // row, while 1 takes a single column.
            override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
        }
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = gridLayoutManager
        // 10dp is converted to pixels once, and that same value is used for every side of the grid
        // spacing and for FixedItemDecoration.
        val px10 = DimensionUtils.dpToPx(this, 10f)
        binding.recyclerView.addItemDecoration(GridSpaceDecoration(px10, px10, px10, px10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(FixedItemDecoration(px10))
    }

    private fun setupLoadSir() {
        loadService = LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback(false))
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(binding.recyclerView) {
                // LoadSir calls this on a retry from an overlay. It shows the loading overlay
                // first, then asks the model to reload.
                loadService.showCallback(LoadingCallback::class.java)
                model.loadLocalData()
            }
        // Whenever the error overlay is used, its icon and message are replaced through
        // ErrorCallbackTransport.
        loadService.setCallBack(ErrorCallback::class.java, ErrorCallbackTransport)
    }

    private fun observeItems() {
        model.videos.observe(this, {
            adapter.submitList(it)
        })
    }

    private fun observeLoadStatus() {
        model.loadStatus.observe(this, {
            when (it) {
                LoadStatus.LOADING -> loadService.showCallback(LoadingCallback::class.java)
                LoadStatus.SERVER_ERROR -> loadService.showCallback(ErrorCallback::class.java)
                LoadStatus.EMPTY -> loadService.showCallback(EmptyCallback::class.java)
                // Hiding the overlay is posted to the root view's queue, so it runs after the
                // current observer call returns instead of inside it.
                LoadStatus.SUCCESS -> binding.root.post { loadService.showSuccess() }
                else -> {}
            }
        })
    }

    private object ErrorCallbackTransport : Transport {
        override fun order(context: Context?, view: View?) {
            // The !! operators assume the error layout contains both an icon view and a message
            // view; if either id is missing, a NullPointerException is thrown.
            view!!.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.ic_general_point)
            val message = view.findViewById<TextView>(R.id.message)!!
            message.setText(R.string.base_base_load_error_message)
        }
    }
}
