/*
 * Binds a layout of four text views (change, change hint, time, type) under a ConstraintLayout
 * root. inflate creates R.layout.assets_details_coin_recycle_item, attaching it only when asked,
 * and then calls bind. bind checks six child ids in turn; the first one missing stops the lookups
 * and raises a NullPointerException that names it. Otherwise all six views go to the constructor.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

/**
 * Row binding for coin records; typeTitle and view are required by bind but not stored.
 */
public final class AssetsDetailsCoinRecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The seven constructor arguments follow bind's lookup order; only four TextViews plus the root
   * become fields.
   */
  public AssetsDetailsCoinRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChange, @NonNull TextView tvChangeHint, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView typeTitle, @NonNull View view) {
    // Only the root and the four TextViews are assigned, so typeTitle and view are gone once the
    // constructor returns.
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvChangeHint = tvChangeHint;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailsCoinRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from that parent
    // without adding it to it.
    View root = inflater.inflate(R.layout.assets_details_coin_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailsCoinRecycleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break from any step leaves the right id for the
    // error message.
    missingId: {
      id = R.id.tvChange;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChangeHint;
      TextView tvChangeHint = (TextView) rootView.findViewById(id);
      if (tvChangeHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = (TextView) rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed here because findViewById already returns View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new AssetsDetailsCoinRecycleItemBinding((ConstraintLayout) rootView, tvChange, tvChangeHint,
          tvTime, tvType, typeTitle, view);
    }
    // The message names the view by its full resource name, for example
    // cc.talleno.client:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
