package com.android.reward.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_water_melon binding; keeps the ad card and the two icons, the page goes
 * into fl_container by id.
 */
public abstract class ActivityWaterMelonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  public ActivityWaterMelonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAd, FrameLayout flContainer, ImageView imgBack, ImageView imgInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAd = cvAd;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
  }
}
