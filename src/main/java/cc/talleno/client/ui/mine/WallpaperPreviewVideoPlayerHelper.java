/*
 * Drives the looping video preview on the wallpaper preview screen and keeps it in step with the
 * activity lifecycle. The constructor registers the helper as an observer, so onResume, onPause
 * and onDestroy follow the activity's callbacks. setupPlayer must be called separately to load and
 * start the video. The set-wallpaper button becomes visible once the player reports play state 2.
 */
package cc.talleno.client.ui.mine;

import android.net.Uri;
import android.widget.Button;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cc.talleno.client.databinding.WallpaperPreviewActivityBinding;
import cc.talleno.client.model.PreviewVideoBean;

import xyz.doikki.videoplayer.player.VideoView;

import app.popup.VideoPlayerHelper;

import app.util2.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.text.StringsKt;

public final class WallpaperPreviewVideoPlayerHelper implements DefaultLifecycleObserver {
    public final WallpaperPreviewActivity activity;
    public final WallpaperPreviewActivityBinding binding;
    public final PreviewVideoBean previewVideoBean;

    public WallpaperPreviewVideoPlayerHelper(WallpaperPreviewActivity activity,
                                             WallpaperPreviewActivityBinding binding, PreviewVideoBean previewVideoBean) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(previewVideoBean, "previewVideoBean");
        this.activity = activity;
        this.binding = binding;
        this.previewVideoBean = previewVideoBean;
        // Registering here ties pause, resume and release to the activity with no extra call; the
        // player is released in onDestroy.
        activity.getLifecycle().addObserver(this);
    }

    public final String getVideoUrl() {
        String url;
        if (StringsKt.contains(this.previewVideoBean.getUrl(), "android.resource", false)) {
            url = this.previewVideoBean.getUrl();
        } else {
            url = Uri.fromFile(new File(this.previewVideoBean.getUrl())).toString();
            Intrinsics.checkNotNullExpressionValue(url, "Uri.fromFile(File(previe…ideoBean.url)).toString()");
        }
        return url;
    }

    public final void setupPlayer() {
        this.binding.videoView.setUrl(this.getVideoUrl());
        this.binding.videoView.setLooping(true);
        this.binding.videoView.setPlayerBackgroundColor(this.activity.getResources().getColor(android.R.color.transparent));
        this.binding.videoView.setScreenScaleType(5);
        // The listener is added before start() so early state changes are not missed. Until state
        // 2 arrives, the button keeps the visibility the layout gives it.
        this.binding.videoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == 2) {
                    Button btnSetWallpaper = binding.button;
                    Intrinsics.checkNotNullExpressionValue(btnSetWallpaper, "binding.btnSetWallpaper");
                    btnSetWallpaper.setVisibility(0);
                }

            }
        });
        this.binding.videoView.start();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Logger.debug("PreviewVideoPlayerHelpe", "onResume()");
        VideoPlayerHelper.resumeVideo(this.binding.videoView);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Logger.debug("PreviewVideoPlayerHelpe", "onPause()");
        VideoPlayerHelper.pauseVideo(this.binding.videoView);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Frees the player when the activity is destroyed; the video view should not be used
        // afterwards.
        this.binding.videoView.release();
    }
}
