/*
 * Abstract data-binding base for a layout with a toolbar, header and content sections, a list, an
 * action button and a bottom bar. Subclasses pass the layout's views to the constructor in one
 * fixed order. The constructor keeps nine of them as public final fields for callers.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class MorningEveningClockInActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InternalRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Arguments must arrive in exactly this order, matching the slot casts the subclass makes.
   * Changing one side without the other either hands the wrong view to a field of the same type or
   * fails a cast.
   */
  public MorningEveningClockInActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, ConstraintLayout headerBottomLayout,
      ConstraintLayout footerTopLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      Guideline footerStartGuideline, Guideline footerEndGuideline, ImageView topImageView,
      ImageView bottomImageView, InternalRecyclerView recyclerView, Toolbar toolbar,
      TextView titleText, TextView subtitleText, View footerDividerView,
      View contentDividerView, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    // imageView is taken from bottomImageView, not topImageView.
    this.imageView = bottomImageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
  }
}
