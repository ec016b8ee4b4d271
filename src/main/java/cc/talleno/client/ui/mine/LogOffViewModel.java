/*
 * Runs account log-off for the UI. logOff asks the user repository to log off, and a mapping step
 * on the success value wipes listeners, shared preferences, pop statistics and the four injected
 * repositories' local data before the result is delivered. The outcome is published through two
 * LiveData pairs: loggedOffLive turns from false to true on success, and errorMessageLive receives
 * readable text on failure. The subscription is kept in a CompositeDisposable that onCleared
 * disposes, so a result arriving after the view model is cleared is dropped.
 */
package cc.talleno.client.ui.mine;

import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.repo.GoldCoinRepository;
import app.data.repo.RewardRepository;

import app.listener.ListenerHub;
import app.util.ThrowableKt;

import app.core.rx.RxExtensionsKt;
import app.core.util.PopStats;
import app.util2.Logger;
import app.util2.SpUtils;
import app.repo.common.DailyBeanRepository;
import app.repo.common.LocalStateRepository;
import app.repo.common.UserInfoRepository;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class LogOffViewModel
        extends ViewModel {
    public final UserInfoRepository userRepository;
    public final GoldCoinRepository floatGoldCoinRepository;
    public final RewardRepository todayStepRewardRepository;
    public final DailyBeanRepository morningEveningClockInRepository;
    public final LocalStateRepository withdrawRepository;
    /**
     * Holds the subscription made by each logOff call; it is disposed in onCleared.
     */
    public final CompositeDisposable disposables;
    public final MutableLiveData<Boolean> loggedOff;
    public final LiveData<Boolean> loggedOffLive;
    public final MutableLiveData<String> errorMessage;
    public final LiveData<String> errorMessageLive;

    public LogOffViewModel(UserInfoRepository userRepository, GoldCoinRepository floatGoldCoinRepository, RewardRepository todayStepRewardRepository, DailyBeanRepository morningEveningClockInRepository, LocalStateRepository withdrawRepository) {
        this.userRepository = userRepository;
        this.floatGoldCoinRepository = floatGoldCoinRepository;
        this.todayStepRewardRepository = todayStepRewardRepository;
        this.morningEveningClockInRepository = morningEveningClockInRepository;
        this.withdrawRepository = withdrawRepository;
        this.disposables = new CompositeDisposable();
        // Starts at false so observers see a defined state before any attempt; only the success
        // consumer sets it to true.
        MutableLiveData logOff_ = new MutableLiveData();
        logOff_.setValue(Boolean.FALSE);
        loggedOff = logOff_;
        loggedOffLive = (LiveData) loggedOff;
        // One object backs both the mutable and the read-only error field, so values set
        // internally reach observers directly. It has no initial value, so observers get nothing
        // until a failure.
        Object object = new MutableLiveData();
        errorMessage = (MutableLiveData) object;
        errorMessageLive = (LiveData) object;
    }

    public static final GoldCoinRepository getFloatGoldCoinRepository(LogOffViewModel logOffViewModel) {
        return logOffViewModel.floatGoldCoinRepository;
    }

    public static final DailyBeanRepository getMorningEveningClockInRepository(LogOffViewModel logOffViewModel) {
        return logOffViewModel.morningEveningClockInRepository;
    }

    public static final RewardRepository getTodayStepRewardRepository(LogOffViewModel logOffViewModel) {
        return logOffViewModel.todayStepRewardRepository;
    }

    public static final LocalStateRepository getWithdrawRepository(LogOffViewModel logOffViewModel) {
        return logOffViewModel.withdrawRepository;
    }

    public static final MutableLiveData access$getLoggedOff$p(LogOffViewModel logOffViewModel) {
        return logOffViewModel.loggedOff;
    }

    public static final MutableLiveData access$getErrorMessage$p(LogOffViewModel logOffViewModel) {
        return logOffViewModel.errorMessage;
    }

    public final LiveData<Boolean> getLoggedOffLive() {
        return this.loggedOffLive;
    }

    public final LiveData<String> getErrorMessageLive() {
        return this.errorMessageLive;
    }

    public final void logOff() {
        CompositeDisposable compositeDisposable = disposables;
        // The clearing runs inside map, so it happens only when the repository's logOff emits a
        // value. A failed call goes straight to the error consumer and leaves local data in place.
        Single single = userRepository.logOff().map(new Function<String, String>() {
            // Clears listeners and all locally cached user data once the server accepted the log-off
            public final String clearAll(String it) throws RemoteException {
                // Clearing order is listeners, preferences, pop statistics, then each repository.
                // A RemoteException from any step skips the remaining steps and becomes an error
                // emission, so loggedOff stays false and errorMessage gets the text.
                ListenerHub.INSTANCE.clearListeners();
                SpUtils.getInstance().clear();
                PopStats.clear();
                LogOffViewModel.getFloatGoldCoinRepository(LogOffViewModel.this).clearCache();
                LogOffViewModel.getTodayStepRewardRepository(LogOffViewModel.this).clearCache();
                LogOffViewModel.getMorningEveningClockInRepository(LogOffViewModel.this).clear();
                LogOffViewModel.getWithdrawRepository(LogOffViewModel.this).clearLocal();
                return it;
            }

            @Override
            public String apply(String s) throws RemoteException {
                clearAll(s);
                return s;
            }
        });
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(single).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String string) {
                ListenerHub.INSTANCE.clearListeners();
                Logger.info("LogOffViewModel", "logOff success: " + (Object) string);
                // LiveData.setValue must run on the main thread, so this consumer relies on
                // ioToMainObservable delivering the result there.
                LogOffViewModel.access$getLoggedOff$p(LogOffViewModel.this).setValue(Boolean.TRUE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Logger.error("LogOffViewModel", "logOff error: " + (Object) it);
                MutableLiveData access$getErrorMessage$p = LogOffViewModel.access$getErrorMessage$p(LogOffViewModel.this);
                // The throwable is turned into display text by ThrowableKt.getErrorMessage, while
                // the log line above keeps the full throwable.
                access$getErrorMessage$p.setValue(ThrowableKt.getErrorMessage(it));
            }
        }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels a pending log-off, so its consumers never write to the LiveData of a
        // cleared view model.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

}
