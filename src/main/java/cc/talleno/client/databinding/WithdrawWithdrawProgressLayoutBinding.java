package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

/**
 * Binding for the included progress block of the withdraw screen: today's coins toward the limit.
 */
public final class WithdrawWithdrawProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvEarningCoinTip;

  public WithdrawWithdrawProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressContainer, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvEarningCoinTip) {
    this.rootView = rootView;
    this.clProgressContainer = clProgressContainer;
    this.pbProgress = pbProgress;
    this.tvEarningCoinTip = tvEarningCoinTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawWithdrawProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_progress_container;
      ConstraintLayout clProgressContainer = rootView.findViewById(id);
      if (clProgressContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_earning_coin_tip;
      TextView tvEarningCoinTip = rootView.findViewById(id);
      if (tvEarningCoinTip == null) {
        break missingId;
      }

      return new WithdrawWithdrawProgressLayoutBinding((ConstraintLayout) rootView,
          clProgressContainer, pbProgress, tvEarningCoinTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
