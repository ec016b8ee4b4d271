/*
 * Abstract data-binding base for a layout with a SwipeRefreshLayout and a recycler view. It stores
 * both as final fields after the ViewDataBinding super constructor runs, and an implementing
 * subclass supplies the views.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.base.view.InternalRecyclerView;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final InternalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternalRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
