package app.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repo.common.UserInfoRepository
import app.data.local.GoldCoinLocalDataSource
import app.data.local.RewardLocalDataSource
import app.data.repo.GoldCoinRepository
import app.data.repo.RewardRepository
import app.repo.common.DailyBeanRepository
import app.repo.common.LocalStateRepository
import app.reward.local.dao.ClockInRepository
import app.reward.local.dao.WithdrawRepository
import cc.talleno.client.ui.mine.AssetsDetailsModelFactory
import cc.talleno.client.ui.mine.AssetsDetailsViewModel
import cc.talleno.client.ui.mine.LogOffModelFactory
import cc.talleno.client.ui.mine.LogOffViewModel
import cc.talleno.client.ui.mine.MineModelFactory
import cc.talleno.client.ui.mine.WithdrawModelFactory
import cc.talleno.client.ui.mine.WithdrawRecordModelFactory
import cc.talleno.client.ui.mine.WithdrawRecordViewModel
import cc.talleno.client.ui.mine.WithdrawViewModel
import cc.talleno.client.ui.mine.MineViewModel
import cc.talleno.client.ui.mine.SettingsModelFactory
import cc.talleno.client.ui.mine.SettingsViewModel
import cc.talleno.client.ui.mine.FeedbackModelFactory
import cc.talleno.client.ui.mine.FeedbackViewModel
import cc.talleno.client.ui.mine.WallpaperModelFactory
import cc.talleno.client.ui.mine.WallpaperViewModel
import app.repo.common.ActivityConfigRepository
import app.main.reward.repo.local.ActivityConfigLocalDataSource
import app.main.reward.repo.remote.ActivityConfigRemoteDataSource
import cc.talleno.client.ui.home.HomeModelFactory
import cc.talleno.client.ui.home.HomeViewModel
import cc.talleno.client.ui.home.MorningEveningClockInModelFactory
import cc.talleno.client.ui.home.MorningEveningClockInViewModel
import cc.talleno.client.ui.home.TodayStepRewardModelFactory
import cc.talleno.client.ui.home.TodayStepRewardViewModel
import cc.talleno.client.ui.splash.SplashModelFactory
import cc.talleno.client.ui.splash.SplashViewModel

/**
 * The app's one view-model factory: it builds whichever view model is asked for, with the
 * repositories that view model takes. The accessors below are the names screens ask for it by.
 */
object ViewModelFactories : ViewModelProvider.Factory {
    @JvmField
    val Instance = this

    @JvmField
    val instance = this

    val viewModelFactory: ViewModelProvider.Factory get() = this

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory: ViewModelProvider.Factory = when (modelClass) {
            SplashViewModel::class.java -> SplashModelFactory(userRepository())
            MineViewModel::class.java -> MineModelFactory(userRepository())
            AssetsDetailsViewModel::class.java -> AssetsDetailsModelFactory(userRepository())
            WithdrawViewModel::class.java -> WithdrawModelFactory(userRepository())
            WithdrawRecordViewModel::class.java -> WithdrawRecordModelFactory(userRepository())
            SettingsViewModel::class.java -> SettingsModelFactory(userRepository())
            FeedbackViewModel::class.java -> FeedbackModelFactory(userRepository())
            WallpaperViewModel::class.java -> WallpaperModelFactory(userRepository(), activityConfigRepository())
            HomeViewModel::class.java -> HomeModelFactory(activityConfigRepository(),
                GoldCoinRepository.Companion().getInstance(GoldCoinLocalDataSource.instance),
                DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE),
                RewardRepository.Companion().getInstance(RewardLocalDataSource.instance), userRepository())
            MorningEveningClockInViewModel::class.java -> MorningEveningClockInModelFactory(activityConfigRepository(),
                userRepository(), DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE))
            TodayStepRewardViewModel::class.java -> TodayStepRewardModelFactory(activityConfigRepository(),
                RewardRepository.Companion().getInstance(RewardLocalDataSource.instance), userRepository())
            LogOffViewModel::class.java -> LogOffModelFactory(userRepository(),
                GoldCoinRepository.Companion().getInstance(GoldCoinLocalDataSource.instance),
                RewardRepository.Companion().getInstance(RewardLocalDataSource.instance),
                DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE),
                LocalStateRepository.companion.obtain(WithdrawRepository.INSTANCE))
            else -> return ViewModelProvider.AndroidViewModelFactory.getInstance(cc.talleno.client.MyApp.getInstance()).create(modelClass)
        }
        return factory.create(modelClass)
    }

    private fun userRepository() = UserInfoRepository.create(reward.repository.RewardRepository)

    private fun activityConfigRepository() =
        ActivityConfigRepository.companion.obtain(ActivityConfigLocalDataSource.INSTANCE, ActivityConfigRemoteDataSource)

    fun defaultFactory(): ViewModelProvider.Factory = this
    fun getFactory(): ViewModelProvider.Factory = this
    fun createFactory(): ViewModelProvider.Factory = this
    fun create(): ViewModelProvider.Factory = this
    fun provideFactory(): ViewModelProvider.Factory = this
    fun withdrawRecordViewModelFactory(): ViewModelProvider.Factory = this
    fun provideSettingsViewModelFactory(): ViewModelProvider.Factory = this
    fun provideFeedbackViewModelFactory(): ViewModelProvider.Factory = this
    fun provideAssetsDetailsViewModelFactory(): ViewModelProvider.Factory = this
    fun provideWallpaperViewModelFactory(): ViewModelProvider.Factory = this
}
