/*
 * Abstract data-binding base for a screen with three included hint item bindings and two
 * LinearLayout containers, filled in by its generated Impl subclass. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores five views; the
 * CardView argument is not stored.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RepairHintActivityBinding extends ViewDataBinding {
  @NonNull
  public final RepairHintItemBinding firstItem;

  @NonNull
  public final RepairHintItemBinding secondItem;

  @NonNull
  public final RepairHintItemBinding thirdItem;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  public RepairHintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView actionButton, RepairHintItemBinding firstItem, RepairHintItemBinding secondItem,
      RepairHintItemBinding thirdItem, LinearLayout firstContainer, LinearLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }
}
