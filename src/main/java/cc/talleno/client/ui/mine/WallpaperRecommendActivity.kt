/*
 * Shows the default wallpapers in a three-column grid and hands each chosen one to
 * WallpaperPreviewActivity as a PreviewVideoBean built from its uri. WallpaperViewModel loads the
 * list, and its wallpapers LiveData feeds the grid's adapter. The title opens
 * WallpaperLocalVideoActivity. A caller passes a callback to start(), which keeps it in a static
 * field. On back, that callback gets the model's isWallpaperSetComplete() value, telling the
 * caller whether a wallpaper was set.
 */
package cc.talleno.client.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.core.util.AppContextHolder
import app.util2.Logger
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import com.jaeger.library.StatusBarUtil
import cc.talleno.client.R
import cc.talleno.client.databinding.WallpaperRecommendActivityBinding
import cc.talleno.client.model.PreviewVideoBean
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel

class WallpaperRecommendActivity : BaseActivity<NoViewModel, WallpaperRecommendActivityBinding>() {

    override fun getLayoutId() = R.layout.wallpaper_recommend_activity

    private val model by viewModels<WallpaperViewModel> { ViewModelFactories.Instance.viewModelFactory }

    /**
     * Assigned only in setupList. Any use before that, including by the wallpapers observer,
     * throws.
     */
    private lateinit var adapter: WallpaperRecommendListAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(AppContextHolder.getContext(), R.color.ninth_grey),
            0
        )
        StatusBarUtils.applyStatusBarPadding(binding.toolbar)
        StatusBarUtil.setTransparent(this)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.titleView.setOnClickListener {
            val intent = Intent(this, WallpaperLocalVideoActivity::class.java)
            // An Intent is never an Activity, so the new-task flag is always added
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        // The order matters: setupList creates the adapter, subscribeList registers the observer
        // that uses it, and the load comes last so the first emission finds both ready.
        setupList()
        subscribeList()
        model.loadDefaultWallpapers()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The callback runs after super, on every back press, including the toolbar navigation
        // button. Nothing is reported if the activity was opened without start().
        resultCallback?.invoke(model.isWallpaperSetComplete())
    }

    fun setupList() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(GridSpaceDecoration.createFromDp(this, 15))
        // The item's uri becomes the bean's url, which the preview screen later passes to
        // setWallpaper.
        adapter = WallpaperRecommendListAdapter {
            WallpaperPreviewActivity.start(this, PreviewVideoBean(it.uri))
        }
        binding.recyclerView.adapter = adapter
    }

    fun subscribeList() {
        model.wallpapers.observe(this) {
            // Empty emissions are skipped, so the grid keeps its previous contents instead of
            // being cleared.
            if (it.isNotEmpty()) {
                Logger.info("WallpaperRecommendActiv", "subscribeList: $it")
                adapter.submitList(it)
            }
        }
    }

    companion object {

        /**
         * One static slot is shared by all instances. Each start() replaces the previous callback,
         * and nothing here clears it after the activity finishes.
         */
        private var resultCallback: ((isSuccess: Boolean) -> Unit)? = null

        @JvmStatic
        fun start(context: Context, callback: ((isSuccess: Boolean) -> Unit)) {
            val intent = Intent(context, WallpaperRecommendActivity::class.java)
            // Stored before the activity starts, so it is already set by the time onBackPressed
            // reads it.
            resultCallback = callback
            context.startActivity(intent)
        }
    }

}
