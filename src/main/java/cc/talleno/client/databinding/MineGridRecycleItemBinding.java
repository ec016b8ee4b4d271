/*
 * Binds a CardView grid cell holding an icon and a title. inflate builds the cell from its layout
 * and delegates to bind. bind looks both children up by id and either returns the binding or
 * throws naming the missing view.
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

public final class MineGridRecycleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public MineGridRecycleItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGridRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.mine_grid_recycle_item, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGridRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then title. id keeps the last id tried, so if only the title is
    // missing, the title is the one named in the error.
    missingId: {
      id = 2131231076;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232343;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CardView; anything else throws ClassCastException here, after both
      // children were found.
      return new MineGridRecycleItemBinding((CardView) rootView, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
