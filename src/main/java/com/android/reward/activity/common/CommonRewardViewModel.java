/*
 * Adds no state; it only gives CommonRewardActivity an AndroidViewModel type to bind to.
 */
package com.android.reward.activity.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CommonRewardViewModel extends AndroidViewModel {

  public CommonRewardViewModel(@NonNull Application application) {
    super(application);
  }
}
