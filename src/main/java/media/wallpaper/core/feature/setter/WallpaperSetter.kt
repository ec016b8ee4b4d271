package media.wallpaper.core.feature.setter

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.SpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import media.wallpaper.core.feature.service.VideoWallpaperService

/**
 * Sets a video as the live wallpaper of [VideoWallpaperService]. The callback gets true once it is
 * the wallpaper, false when the system's live-wallpaper preview can't be opened, and null when the
 * person leaves that preview without setting it.
 */
object WallpaperSetter {
    private const val KEY_VIDEO_URI = "key_live_wallpaper_video_uri"

    fun getVideoUri(): String? = SpUtils.getInstance().getString(KEY_VIDEO_URI, null)

    fun isLiveWallpaperSet(context: Context): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName

    fun setWallpaper(uri: String, callback: (Boolean?) -> Unit) {
        val context = Utils.getApp()
        SpUtils.getInstance().putString(KEY_VIDEO_URI, uri)
        // Already our wallpaper: the service plays the new video the next time it is shown.
        if (isLiveWallpaperSet(context)) {
            callback(true)
            return
        }
        val activity = ActivityUtils.getTopActivity()
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, VideoWallpaperService::class.java))
        if (activity !is LifecycleOwner) {
            callback(false)
            return
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            callback(false)
            return
        }
        // The answer is known when the screen that opened the preview comes back.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var left = false

            override fun onPause(owner: LifecycleOwner) {
                left = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (left) {
                    owner.lifecycle.removeObserver(this)
                    callback(if (isLiveWallpaperSet(context)) true else null)
                }
            }
        })
    }
}
