/*
 * Binds a list item whose CardView root holds an image, a text view and one more plain view.
 * inflate builds the item tree and passes the root to bind. bind finds the three children by id
 * and either builds the binding or throws NullPointerException naming the first child it could not
 * find.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

public final class WallpaperVideoRecycleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public WallpaperVideoRecycleItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperVideoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_video_recycle_item, parent, false);
    // With true, parent must be non-null; with false, the view is returned unattached and parent
    // only shapes its layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperVideoRecycleItemBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // id always holds the lookup in progress, so a break reports exactly that id.
    missingId: {
      id = 2131231076;
      ImageView imageView = rootView.findViewById(2131231076);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232379;
      TextView textView = rootView.findViewById(2131232379);
      if (textView == null) {
        break missingId;
      }

      id = 2131232501;
      // Looked up as a plain View, so any widget type under this id passes.
      View view = rootView.findViewById(2131232501);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, otherwise ClassCastException.
      return new WallpaperVideoRecycleItemBinding((CardView) rootView, imageView, textView, view);
    }
    // For example, if the image and text are found but the third lookup is not, id still holds the
    // third id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
