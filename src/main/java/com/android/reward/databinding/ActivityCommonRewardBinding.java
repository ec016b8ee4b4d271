package com.android.reward.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_common_reward binding; the page is added to fl_container by id, so no view is kept.
 */
public abstract class ActivityCommonRewardBinding extends ViewDataBinding {
  public ActivityCommonRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
