/*
 * Backs the personal-center screen. fetchUserInfo loads the user and publishes both the user and
 * their asset balance; bindWx runs the repository's auth-user login and publishes the returned
 * user; checkLogin and logout set a local logged-in flag. Each result goes into a MutableLiveData
 * exposed through a read-only LiveData view. formattedBalanceLive is derived from the balance by
 * FormatKt.formatCoin, so it follows every balance change. Subscriptions are kept in a
 * CompositeDisposable that onCleared disposes.
 */
package cc.talleno.client.ui.mine;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.core.rx.RxExtensionsKt;
import app.repo.common.UserInfoRepository;
import app.util.FormatKt;
import app.util.ThrowableKt;

import app.core.util.AppContextHolder;
import app.util2.Logger;
import reward.model.SilverUser;

import cc.talleno.client.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class MineViewModel
        extends ViewModel {
    public final UserInfoRepository userRepository;
    public final CompositeDisposable disposables;
    public final MutableLiveData<SilverUser> userInfo;
    public final LiveData<SilverUser> userInfoLive;
    public final MutableLiveData<String> errorMessage;
    public final LiveData<String> errorMessageLive;
    public final MutableLiveData<Long> balance;
    public final LiveData<Long> balanceLive;
    public final LiveData<String> formattedBalanceLive;
    public final MutableLiveData<Boolean> loggedIn;
    public final LiveData<Boolean> loggedInLive;

    public MineViewModel(UserInfoRepository userRepository) {
        this.userRepository = userRepository;
        this.disposables = new CompositeDisposable();
        // userInfo starts at null, the same value a failed fetch sets, so null means no user is
        // loaded in either case.
        MutableLiveData object = new MutableLiveData();
        object.setValue(null);
        this.userInfo = object;
        this.userInfoLive = object;
        object = new MutableLiveData();
        this.errorMessage = object;
        this.errorMessageLive = object;
        // balance has no initial value, so the formatted balance emits nothing until fetchUserInfo
        // succeeds.
        object = new MutableLiveData();
        this.balance = object;
        this.balanceLive = object;
        // getBalanceLive is called only after balanceLive has been assigned above, so the map's
        // source is not null.
        LiveData formatted = Transformations.map(getBalanceLive(), new Function() {
            @Override
            public final Object apply(Object input) {
                // Requires a non-null balance: the value is unboxed through Number, so a null
                // balance throws a NullPointerException when the mapping runs.
                return FormatKt.formatCoin(((Number) input).longValue());
            }
        });
        this.formattedBalanceLive = formatted;
        object = new MutableLiveData();
        object.setValue(Boolean.FALSE);
        this.loggedIn = object;
        this.loggedInLive = object;
    }

    public static final MutableLiveData access$getBalance$p(MineViewModel viewModel) {
        return viewModel.balance;
    }

    public static final MutableLiveData access$getErrorMessage$p(MineViewModel viewModel) {
        return viewModel.errorMessage;
    }

    public static final MutableLiveData access$getUserInfo$p(MineViewModel viewModel) {
        return viewModel.userInfo;
    }

    public final void bindWx() {
        // On success only userInfo changes; balance keeps its previous value until the next
        // fetchUserInfo.
        this.disposables.add(this.userRepository.loginWithAuthUser().subscribe(new Consumer<SilverUser>() {
            @Override
            public final void accept(SilverUser it) {
                Logger.info("MineViewModel", "bindWx: " + (Object) it);
                MineViewModel.access$getUserInfo$p(MineViewModel.this).setValue(it);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable msg) {
                // The error text is published while userInfo is left as it was, unlike a failed
                // fetchUserInfo, which clears it.
                MutableLiveData silverUser = MineViewModel.access$getErrorMessage$p(MineViewModel.this);
                silverUser.setValue(ThrowableKt.getErrorMessage(msg));
                Logger.error("MineViewModel", "bindWx error: " + (Object) msg);
            }
        }));
    }

    public final LiveData<Long> getBalanceLive() {
        return this.balanceLive;
    }

    public final LiveData<String> getFormattedBalanceLive() {
        return this.formattedBalanceLive;
    }

    public final LiveData<Boolean> getLoggedInLive() {
        return this.loggedInLive;
    }

    public final LiveData<String> getErrorMessageLive() {
        return this.errorMessageLive;
    }

    public final LiveData<SilverUser> getUserInfoLive() {
        return this.userInfoLive;
    }

    public final void fetchUserInfo() {
        final CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(this.userRepository.getUserInfo()).subscribe(new Consumer<SilverUser>() {
            @Override
            public final void accept(SilverUser it) {
                Logger.info("MineViewModel", "getUserInfo: " + (Object) it);
                MineViewModel.access$getUserInfo$p(MineViewModel.this).setValue(it);
                MutableLiveData funList = MineViewModel.access$getBalance$p(MineViewModel.this);
                // The balance is taken from the same response's assets, so user and balance update
                // together and formattedBalanceLive follows.
                funList.setValue(it.getAssets());
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A failed fetch resets userInfo to null so observers see no user; balance keeps
                // its last value.
                MineViewModel.access$getUserInfo$p(MineViewModel.this).setValue(null);
                MutableLiveData list = MineViewModel.access$getErrorMessage$p(MineViewModel.this);
                list.setValue(ThrowableKt.getErrorMessage(throwable));
                Logger.error("MineViewModel", "getUserInfo error: " + (Object) throwable);
            }
        }));
    }

    public final void checkLogin() {
        // Only the cached user is checked, with no network call. Without a cached user the flag is
        // left unchanged and the common_loading string is posted as the error message.
        if (userRepository.hasCachedSilverUser()) {
            loggedIn.setValue(Boolean.TRUE);
        } else {
            errorMessage.setValue(AppContextHolder.getContext().getString(R.string.common_loading));
        }
    }

    public final void logout() {
        // Only the local flag is reset; the repository and any cached user are not touched here.
        loggedIn.setValue(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels pending fetch and bind calls, so their consumers never write to a
        // cleared view model.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }
}
