/*
 * Binds the version update dialog layout. inflate builds the view tree and passes it to bind,
 * which requires six children (an image, a space, three text views and a divider view) to be
 * present under the root. The binding exposes the root and the first two text views as fields. Any
 * absent child aborts with a NullPointerException naming its resource.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VersionUpdateDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public VersionUpdateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull Space space, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes layout parameters. When
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(2131427800, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id is updated before each one, so the error path reports the
    // first missing child. With the space absent, for instance, the message names resource
    // 2131232006 even if later views are also missing.
    missingId: {
      id = 2131231122;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131232006;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = 2131232463;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131232464;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232465;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131232493;
      View vVarsDivider = rootView.findViewById(id);
      if (vVarsDivider == null) {
        break missingId;
      }

      // thirdText goes to the parameter named textView and vVarsDivider to the one named view,
      // matching the constructor's order.
      return new VersionUpdateDialogFragmentBinding((ConstraintLayout) rootView, imageView3, space,
          firstText, secondText, thirdText, vVarsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
