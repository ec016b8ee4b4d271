/*
 * Binds an alert-style layout with an image and five text views under a LinearLayout root. bind
 * looks up six ids in order, stops at the first missing one and reports it by resource name.
 * Otherwise it passes the views by position to the constructor. The constructor stores each view
 * under a field name set by parameter position, not by the id it was found under.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

public final class FragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView negativeText;

  /**
   * Mapping is by position: ivImage becomes iconImage, tvContent becomes messageText, tvLeftButton
   * becomes titleText, tvRightButton becomes positiveText, tvTitle becomes extraText and tvVersion
   * becomes negativeText.
   */
  public FragmentAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.iconImage = ivImage;
    this.messageText = tvContent;
    this.titleText = tvLeftButton;
    this.positiveText = tvRightButton;
    this.extraText = tvTitle;
    this.negativeText = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent has to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still set, so only the first absent view is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // messageText comes from R.id.exit_button, and positiveText later comes from
      // R.id.retain_button. Any TextView subclass at those ids passes the cast, a Button included.
      id = R.id.exit_button;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      TextView tvLeftButton = (TextView) rootView.findViewById(id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.retain_button;
      TextView tvRightButton = (TextView) rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view under R.id.tv_countdown is stored as negativeText.
      id = R.id.tv_countdown;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new FragmentAlertDialogBinding((LinearLayout) rootView, ivImage, tvContent,
          tvLeftButton, tvRightButton, tvTitle, tvVersion);
    }
    // The message shows the resource name, for example cc.talleno.client:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
