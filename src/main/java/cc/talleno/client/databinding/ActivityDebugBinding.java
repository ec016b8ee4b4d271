/*
 * Holds typed references to the views of the debug screen layout: a ScrollView root, a RadioGroup
 * with three radio buttons and a switch. inflate builds R.layout.activity_debug and hands the root
 * to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. After construction the public final fields only hand out those views
 * and never change.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbLocalTestBaseUrl;

  @NonNull
  public final MaterialRadioButton rbReleaseBaseUrl;

  @NonNull
  public final MaterialRadioButton rbTestBaseUrl;

  @NonNull
  public final SwitchMaterial switchCloseRewardVideo;

  public ActivityDebugBinding(@NonNull ScrollView rootView, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton radioButton1, @NonNull MaterialRadioButton radioButton2,
      @NonNull MaterialRadioButton radioButton3, @NonNull SwitchMaterial signInSwitch) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    // Constructor arguments are matched by position: radioButton1 becomes rbLocalTestBaseUrl,
    // radioButton2 becomes rbReleaseBaseUrl and radioButton3 becomes rbTestBaseUrl, so bind must
    // pass them in exactly this order.
    this.rbLocalTestBaseUrl = radioButton1;
    this.rbReleaseBaseUrl = radioButton2;
    this.rbTestBaseUrl = radioButton3;
    // The switch that bind finds under R.id.signInSwitch is stored as switchCloseRewardVideo.
    this.switchCloseRewardVideo = signInSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and any attaching is done below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and leaves
    // id holding the absent view's id. The lookups run in argument order, so the first absent view
    // is the one reported.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      MaterialRadioButton radioButton1 = (MaterialRadioButton) rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      MaterialRadioButton radioButton2 = (MaterialRadioButton) rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      MaterialRadioButton radioButton3 = (MaterialRadioButton) rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.signInSwitch;
      SwitchMaterial signInSwitch = (SwitchMaterial) rootView.findViewById(id);
      if (signInSwitch == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityDebugBinding((ScrollView) rootView, radioGroup, radioButton1, radioButton2,
          radioButton3, signInSwitch);
    }
    // getResourceName turns the int id into a package:type/entry name, for example
    // cc.talleno.client:id/radioButton2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
