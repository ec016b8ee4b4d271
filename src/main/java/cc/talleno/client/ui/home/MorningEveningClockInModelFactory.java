/*
 * Builds the morning and evening clock-in view model from three repositories given at
 * construction. create ignores the requested class and returns a new
 * MorningEveningClockInViewModel on every call, so the repositories are shared by every instance
 * it makes.
 */
package cc.talleno.client.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.ActivityConfigRepository;
import app.repo.common.DailyBeanRepository;
import app.repo.common.UserInfoRepository;

public final class MorningEveningClockInModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ActivityConfigRepository activityConfigRepository;
    public final UserInfoRepository userRepository;
    public final DailyBeanRepository morningEveningClockInRepository;

    /**
     * Parameter order matches the order create passes the repositories to
     * MorningEveningClockInViewModel; changing one requires changing the other.
     */
    public MorningEveningClockInModelFactory(@NonNull ActivityConfigRepository activityConfigRepository,
                                             @NonNull UserInfoRepository userRepository,
                                             @NonNull DailyBeanRepository morningEveningClockInRepository) {
        this.activityConfigRepository = activityConfigRepository;
        this.userRepository = userRepository;
        this.morningEveningClockInRepository = morningEveningClockInRepository;
    }

    /**
     * The cast is unchecked and erased, so the result is always this view model whatever class was
     * requested.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new MorningEveningClockInViewModel(activityConfigRepository, userRepository, morningEveningClockInRepository);
    }
}
