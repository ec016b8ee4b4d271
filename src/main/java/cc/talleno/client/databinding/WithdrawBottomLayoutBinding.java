/*
 * Wraps the views of a block that WithdrawActivityBindingImpl binds from an included view's root.
 * There is no inflate, so the tree always comes from elsewhere. bind looks up six required
 * children by id under a ConstraintLayout root and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WithdrawBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWithdrawRightNow;

  @NonNull
  public final CheckBox ivCheckboxAgree;

  @NonNull
  public final TextView agreementLayout;

  @NonNull
  public final TextView tvCheckedNumber;

  @NonNull
  public final TextView tvSettlementAgreement;

  /**
   * The four TextViews come in lookup order: the first becomes agreementLayout, the second
   * tvCheckedNumber and the fourth tvSettlementAgreement.
   */
  public WithdrawBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull CheckBox checkBox, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnWithdrawRightNow = button;
    this.ivCheckboxAgree = checkBox;
    this.agreementLayout = textView;
    this.tvCheckedNumber = textView1;
    this.tvSettlementAgreement = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBottomLayoutBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // id is set before each lookup, so a break always reports the view that failed.
    missingId: {
      id = 2131230841;
      // findViewById's result is assigned to a typed variable, so a view of another type under
      // this id throws ClassCastException here rather than returning null.
      AppCompatButton button = rootView.findViewById(2131230841);
      if (button == null) {
        break missingId;
      }

      id = 2131231086;
      CheckBox checkBox = rootView.findViewById(2131231086);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131232349;
      TextView textView = rootView.findViewById(2131232349);
      if (textView == null) {
        break missingId;
      }

      id = 2131232360;
      TextView textView1 = rootView.findViewById(2131232360);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232418;
      TextView textView2 = rootView.findViewById(2131232418);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232433;
      TextView textView3 = rootView.findViewById(2131232433);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for the
      // cast.
      return new WithdrawBottomLayoutBinding((ConstraintLayout) rootView, button, checkBox,
          textView, textView1, textView2, textView3);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
