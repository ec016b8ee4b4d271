/*
 * View binding for a dialog whose LinearLayout root holds two FrameLayouts and two TextViews.
 * inflate builds the tree and calls bind, which requires all four children by ID in a fixed order
 * and throws at the first one missing. Only the root and the two frames are stored, so the text
 * views are checked but cannot be reached through this object.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SaveWechatQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * titleText and messageText are accepted so bind can pass everything it found; only the frames
   * are assigned to fields.
   */
  public SaveWechatQrCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveWechatQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, then adds the root to the parent itself when asked.
   * Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static SaveWechatQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427687, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the lookup in progress, so a layout missing only secondFrame is reported by
   * that frame's resource name. The view passed in must be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static SaveWechatQrCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131230987;
      FrameLayout firstFrame = (FrameLayout) rootView.findViewById(id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131230991;
      FrameLayout secondFrame = (FrameLayout) rootView.findViewById(id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131232358;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232431;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new SaveWechatQrCodeDialogBinding((LinearLayout) rootView, firstFrame, secondFrame,
          titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
