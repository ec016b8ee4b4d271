package media.wallpaper.core.feature.service

import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import media.wallpaper.core.feature.setter.WallpaperSetter
import java.io.File

/**
 * The live wallpaper: loops the video chosen through [WallpaperSetter], muted, on the wallpaper's
 * surface; it pauses while hidden and picks up a newly chosen video when shown again.
 */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null
        private var playing: String? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            play(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!visible) {
                player?.pause()
            } else if (playing != WallpaperSetter.getVideoUri()) {
                play(surfaceHolder)
            } else {
                player?.start()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            release()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            release()
            super.onDestroy()
        }

        private fun play(holder: SurfaceHolder) {
            release()
            val url = WallpaperSetter.getVideoUri() ?: return
            // Bundled videos come as android.resource URIs, local ones as file paths.
            val uri = if (url.contains("android.resource")) Uri.parse(url) else Uri.fromFile(File(url))
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            playing = url
            try {
                mediaPlayer.setSurface(holder.surface)
                mediaPlayer.setVolume(0f, 0f)
                mediaPlayer.isLooping = true
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.setDataSource(applicationContext, uri)
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                release()
            }
        }

        private fun release() {
            player?.release()
            player = null
            playing = null
        }
    }
}
