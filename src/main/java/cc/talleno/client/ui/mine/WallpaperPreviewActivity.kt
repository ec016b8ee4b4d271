/*
 * Shows a full-screen preview of one video wallpaper and lets the user apply it. The wallpaper
 * arrives as a PreviewVideoBean in the launching intent, put there by start() and read back in
 * onCreate. WallpaperPreviewVideoPlayerHelper gets the activity, the binding and that bean, and
 * sets up playback. The set button passes the bean's url to WallpaperViewModel.setWallpaper.
 */
package cc.talleno.client.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import cc.talleno.client.R
import cc.talleno.client.databinding.WallpaperPreviewActivityBinding
import cc.talleno.client.model.PreviewVideoBean
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel

class WallpaperPreviewActivity : BaseActivity<NoViewModel, WallpaperPreviewActivityBinding>() {

    /**
     * The real view model comes from the shared factory, not from the BaseActivity type parameter,
     * which is NoViewModel.
     */
    private val model by viewModels<WallpaperViewModel> { ViewModelFactories.Instance.viewModelFactory }

    lateinit var wallpaperPreviewVideoPlayerHelper: WallpaperPreviewVideoPlayerHelper

    override fun getLayoutId() = R.layout.wallpaper_preview_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, app.util.FormatKt.getColor(android.R.color.transparent), 0)
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.applyStatusBarPadding(binding.imageView)
        // The hard cast throws if the extra is missing or of another type, so launch through
        // start(), which writes this same key.
        val previewVideoBean = intent.getSerializableExtra("extra_wallpaper_preview_video_bean") as PreviewVideoBean
        wallpaperPreviewVideoPlayerHelper = WallpaperPreviewVideoPlayerHelper(this, binding, previewVideoBean)
        // The helper must be built with the bean before setupPlayer is called, because it plays
        // the video that bean describes.
        wallpaperPreviewVideoPlayerHelper.setupPlayer()
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        binding.button.setOnClickListener {
            // Every tap calls setWallpaper again, and this screen keeps no record of whether an
            // earlier call succeeded.
            model.setWallpaper(this, previewVideoBean.url)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, gained or lost, so system UI fitting is re-applied after the
        // window regains focus.
        StatusBarUtils.fitSystemUi(this)
    }

    companion object {
        fun start(context: Context, previewVideoBean: PreviewVideoBean) {
            context.startActivity(
                Intent(context, WallpaperPreviewActivity::class.java)
                    .putExtra("extra_wallpaper_preview_video_bean", previewVideoBean)
            )
        }
    }
}
