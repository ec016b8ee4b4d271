/*
 * Declares the fields a subclass fills for a screen layout holding an InternalRecyclerView and a
 * Toolbar; the constructor passes the component, root and local field count to ViewDataBinding,
 * then sets both final fields from its arguments by position.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class WithdrawRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final InternalRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public WithdrawRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternalRecyclerView recyclerView, Toolbar toolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
