/*
 * Declares the view fields of a screen layout that a subclass supplies, four of them being
 * bindings of included sub-layouts rather than plain views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then fills the final fields from its
 * view arguments by position.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class WithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Callers reach into included layouts through these bindings, for example
   * includeWithdrawBottom.btnWithdrawRightNow for the button inside the bottom block.
   */
  @NonNull
  public final WithdrawBottomLayoutBinding includeWithdrawBottom;

  @NonNull
  public final WithdrawWithdrawProgressLayoutBinding includeWithdrawProgress;

  @NonNull
  public final WithdrawWechatBoundLayoutBinding includeWithdrawWechatBound;

  @NonNull
  public final WithdrawWechatUnboundLayoutBinding includeWithdrawWechatUnbound;

  @NonNull
  public final InternalRecyclerView rvMoneyList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoldCoinNumber;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final View viewDivider4;

  /**
   * Arguments map to fields by position, not by name: the third TextView argument becomes
   * tvGoldCoinNumber, the seventh tvWithdrawRecord, and the second of the three trailing plain
   * views becomes viewDivider4.
   */
  public WithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, WithdrawBottomLayoutBinding bottomLayout,
      WithdrawWithdrawProgressLayoutBinding withdrawProgressLayout,
      WithdrawWechatBoundLayoutBinding wechatBoundLayout,
      WithdrawWechatUnboundLayoutBinding wechatUnboundLayout, ImageView detail,
      InternalRecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8,
      WithdrawDividerBinding dividerView, WithdrawDividerBinding dividerView1, View view,
      View view1, View view4) {
    // The superclass constructor must run first; every final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = frameLayout;
    this.includeWithdrawBottom = bottomLayout;
    this.includeWithdrawProgress = withdrawProgressLayout;
    this.includeWithdrawWechatBound = wechatBoundLayout;
    this.includeWithdrawWechatUnbound = wechatUnboundLayout;
    this.rvMoneyList = recyclerView;
    this.toolbar = toolbar;
    this.tvGoldCoinNumber = textView2;
    this.tvWithdrawRecord = textView6;
    this.viewDivider4 = view1;
  }
}
