/*
 * Abstract data-binding base for the asset details screen that exposes its recycler view and
 * toolbar. AssetsDetailsActivityBindingImpl passes in the views it mapped, and the tvBalanceHint
 * argument is accepted but not stored.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class AssetsDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final InternalRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public AssetsDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternalRecyclerView recyclerView, Toolbar toolbar, TextView tvBalanceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
