/*
 * Splash view model whose login() fetches user info from the repository through
 * RxExtensionsKt.ioToMainObservable and hands the result or error to the two logging consumers.
 * Each subscription goes into one composite disposable, which onCleared disposes so no callback
 * runs after the model is cleared.
 */
package cc.talleno.client.ui.splash;

import androidx.lifecycle.ViewModel;

import app.core.rx.RxExtensionsKt;
import app.repo.common.UserInfoRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class SplashViewModel extends ViewModel {

    public final UserInfoRepository repository;
    public final CompositeDisposable disposables;

    public SplashViewModel(UserInfoRepository repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
    }

    public final void login() {
        disposables.add(RxExtensionsKt.ioToMainObservable(repository.getUserInfo())
                .subscribe(LoginSuccessConsumer.instance, LoginErrorConsumer.instance));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A disposed composite also disposes anything added later, so this check only skips a
        // repeated dispose.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

}
