/*
 * Abstract data-binding base for a screen with an action button, three RepairToolItemBinding rows
 * and a toolbar, filled in by its generated Impl subclass. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores five of its six views; the
 * title TextView argument is not stored.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class RepairToolActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RepairToolItemBinding firstItem;

  @NonNull
  public final RepairToolItemBinding secondItem;

  @NonNull
  public final RepairToolItemBinding thirdItem;

  @NonNull
  public final Toolbar toolbar;

  public RepairToolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RepairToolItemBinding firstItem, RepairToolItemBinding secondItem,
      RepairToolItemBinding thirdItem, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.toolbar = toolbar;
  }
}
