/*
 * Builds the home screen view model from five repositories handed in at construction. create does
 * not look at the requested class: every call returns a new HomeViewModel given the stored
 * repositories in a fixed order. ViewModelProvider calls it only when its store holds no instance
 * for the requested key, so the repositories are shared by all view models it produces.
 */
package cc.talleno.client.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.repo.GoldCoinRepository;
import app.data.repo.RewardRepository;
import app.repo.common.ActivityConfigRepository;
import app.repo.common.DailyBeanRepository;
import app.repo.common.UserInfoRepository;

public final class HomeModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ActivityConfigRepository activityConfigRepository;
    public final GoldCoinRepository floatGoldCoinRepository;
    public final DailyBeanRepository morningEveningClockInRepository;
    public final RewardRepository todayStepRewardRepository;
    public final UserInfoRepository userRepository;

    /**
     * Parameters are kept in the same order create passes them to HomeViewModel, so a constructor
     * change there must be mirrored both here and in create.
     */
    public HomeModelFactory(@NonNull ActivityConfigRepository activityConfigRepository,
                            @NonNull GoldCoinRepository floatGoldCoinRepository,
                            @NonNull DailyBeanRepository morningEveningClockInRepository,
                            @NonNull RewardRepository todayStepRewardRepository,
                            @NonNull UserInfoRepository userRepository) {
        this.activityConfigRepository = activityConfigRepository;
        this.floatGoldCoinRepository = floatGoldCoinRepository;
        this.morningEveningClockInRepository = morningEveningClockInRepository;
        this.todayStepRewardRepository = todayStepRewardRepository;
        this.userRepository = userRepository;
    }

    /**
     * The unchecked cast is erased at run time, so the returned object is always a HomeViewModel
     * whatever class was asked for.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new HomeViewModel(activityConfigRepository,
                floatGoldCoinRepository,
                morningEveningClockInRepository,
                todayStepRewardRepository,
                userRepository);
    }
}
