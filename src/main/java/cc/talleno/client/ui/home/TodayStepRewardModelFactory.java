/*
 * Builds the view model for today's step reward from three repositories given at construction.
 * create ignores the requested class and returns a new TodayStepRewardViewModel each time
 * ViewModelProvider asks for one.
 */
package cc.talleno.client.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.repo.RewardRepository;

import app.repo.common.ActivityConfigRepository;
import app.repo.common.UserInfoRepository;

public final class TodayStepRewardModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final ActivityConfigRepository activityConfigRepository;
    public final RewardRepository todayStepRewardRepository;
    public final UserInfoRepository userRepository;

    /**
     * Parameters keep the order create passes them to TodayStepRewardViewModel: activity config,
     * reward, then user info.
     */
    public TodayStepRewardModelFactory(@NonNull final ActivityConfigRepository activityConfigRepository,
                                       final @NonNull RewardRepository todayStepRewardRepository,
                                       final @NonNull UserInfoRepository userRepository){
        this.activityConfigRepository = activityConfigRepository;
        this.todayStepRewardRepository = todayStepRewardRepository;
        this.userRepository = userRepository;
    }

    /**
     * The unchecked cast is erased at run time, so this always yields a TodayStepRewardViewModel
     * whatever class was requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new TodayStepRewardViewModel(activityConfigRepository,
                todayStepRewardRepository,
                userRepository);
    }
}
