/*
 * Abstract data-binding base for one hint item. It forwards the binding component, root and local
 * field count to ViewDataBinding and keeps only the title TextView, not the animation view.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RepairHintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public RepairHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
