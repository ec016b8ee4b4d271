/*
 * Supplies SplashViewModel instances built around the repository given at construction, whatever
 * class is requested.
 */
package cc.talleno.client.ui.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

public final class SplashModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final UserInfoRepository repository;

    public SplashModelFactory(UserInfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so asking for any other class fails with ClassCastException only
        // where the caller uses the result.
        return (T) new SplashViewModel(repository);
    }
}
