package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

/**
 * Binding for the included "WeChat not bound" panel of the withdraw screen: the bind button.
 */
public final class WithdrawWechatUnboundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWechatUnbound;

  @NonNull
  public final AppCompatButton btnBindWechat;

  public WithdrawWechatUnboundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWechatUnbound, @NonNull AppCompatButton btnBindWechat) {
    this.rootView = rootView;
    this.clWechatUnbound = clWechatUnbound;
    this.btnBindWechat = btnBindWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawWechatUnboundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_wechat_unbound;
      ConstraintLayout clWechatUnbound = rootView.findViewById(id);
      if (clWechatUnbound == null) {
        break missingId;
      }

      id = R.id.btn_bind_wechat;
      AppCompatButton btnBindWechat = rootView.findViewById(id);
      if (btnBindWechat == null) {
        break missingId;
      }

      return new WithdrawWechatUnboundLayoutBinding((ConstraintLayout) rootView, clWechatUnbound,
          btnBindWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
