package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

/**
 * Binding for the included "WeChat bound" panel of the withdraw screen: avatar and nickname.
 */
public final class WithdrawWechatBoundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWechatBound;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  public WithdrawWechatBoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWechatBound, @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clWechatBound = clWechatBound;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawWechatBoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_wechat_bound;
      ConstraintLayout clWechatBound = rootView.findViewById(id);
      if (clWechatBound == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new WithdrawWechatBoundLayoutBinding((ConstraintLayout) rootView, clWechatBound,
          ivAvatar, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
