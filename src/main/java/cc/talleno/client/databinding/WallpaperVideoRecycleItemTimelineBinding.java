/*
 * Binds a layout that consists of a single TextView: inflate builds it and bind wraps the root,
 * which serves both as root and as the text field.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

public final class WallpaperVideoRecycleItemTimelineBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public WallpaperVideoRecycleItemTimelineBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperVideoRecycleItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_video_recycle_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperVideoRecycleItemTimelineBinding bind(@NonNull View rootView) {
    // Checked by hand because the annotation alone does not stop a null argument; this fails early
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    // The same view is passed twice, so rootView and textView are one object.
    return new WallpaperVideoRecycleItemTimelineBinding(textView, textView);
  }
}
