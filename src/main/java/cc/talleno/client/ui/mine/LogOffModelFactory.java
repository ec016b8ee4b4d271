/*
 * Builds LogOffViewModel instances for a ViewModelProvider. It holds the five repositories the
 * log-off flow needs and passes them to the view model's constructor in the same order on every
 * create call.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.repo.GoldCoinRepository;
import app.data.repo.RewardRepository;

import app.repo.common.DailyBeanRepository;
import app.repo.common.LocalStateRepository;
import app.repo.common.UserInfoRepository;

public final class LogOffModelFactory
        extends ViewModelProvider.NewInstanceFactory {
    public final UserInfoRepository userRepository;
    public final GoldCoinRepository floatGoldCoinRepository;
    public final RewardRepository todayStepRewardRepository;
    public final DailyBeanRepository morningEveningClockInRepository;
    public final LocalStateRepository withdrawRepository;

    public LogOffModelFactory(UserInfoRepository userRepository, GoldCoinRepository floatGoldCoinRepository, RewardRepository todayStepRewardRepository, DailyBeanRepository morningEveningClockInRepository, LocalStateRepository withdrawRepository) {
        this.userRepository = userRepository;
        this.floatGoldCoinRepository = floatGoldCoinRepository;
        this.todayStepRewardRepository = todayStepRewardRepository;
        this.morningEveningClockInRepository = morningEveningClockInRepository;
        this.withdrawRepository = withdrawRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked. Every call returns a new LogOffViewModel cast to T,
        // so the factory serves only a provider asking for that type; a caller asking for any
        // other class gets an object it cannot use as that type.
        return (T) (new LogOffViewModel(userRepository, floatGoldCoinRepository, todayStepRewardRepository,
                morningEveningClockInRepository, withdrawRepository));
    }
}
