/*
 * Abstract data-binding base for the wallpaper preview screen, holding an action button, an image
 * view and a VideoView player. WallpaperPreviewActivityBindingImpl resolves these from the view
 * tree and passes them in through the constructor, and the fields stay fixed for the binding's
 * life.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class WallpaperPreviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final VideoView videoView;

    public WallpaperPreviewActivityBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatButton button, ImageView imageView, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.videoView = videoView;
    }
}
