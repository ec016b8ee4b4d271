/*
 * Abstract data-binding base for a layout with a toolbar and two items, each wrapped in
 * NewHandStrategyItem2Binding. Subclasses supply all views through the constructor. The
 * constructor keeps the root layout, both items and the toolbar as public final fields.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewHandStrategyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NewHandStrategyItem2Binding firstItem;

  @NonNull
  public final NewHandStrategyItem2Binding secondItem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both items share one binding type, so only argument order decides which becomes firstItem and
   * which secondItem. A swap would compile without complaint.
   */
  public NewHandStrategyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView view, ImageView imageView3,
      ImageView imageView4, ImageView shadowView, ImageView view1,
      NewHandStrategyItem1Binding firstHeaderLayout, NewHandStrategyItem2Binding firstItem,
      NewHandStrategyItem2Binding secondItem, Toolbar toolbar, TextView textView, TextView textView2,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.toolbar = toolbar;
  }
}
