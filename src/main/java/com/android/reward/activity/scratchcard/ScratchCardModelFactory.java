/*
 * Builds ScratchCardViewModel with the supplied repository, since that model has no no-argument
 * constructor.
 */
package com.android.reward.activity.scratchcard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.ActivityConfigRepository;

public final class ScratchCardModelFactory extends ViewModelProvider.NewInstanceFactory {

  public final ActivityConfigRepository configRepository;

  public ScratchCardModelFactory(ActivityConfigRepository activityConfigRepository) {
    this.configRepository = activityConfigRepository;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new ScratchCardViewModel(this.configRepository);
  }
}
