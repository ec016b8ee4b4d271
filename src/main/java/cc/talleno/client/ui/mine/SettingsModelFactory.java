/*
 * Builds SettingsViewModel instances with the repository given at construction, whatever class is
 * requested.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

public final class SettingsModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final UserInfoRepository userRepository;

    public SettingsModelFactory(UserInfoRepository userInfoRepository) {
        this.userRepository = userInfoRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The cast is unchecked, so a request for any other ViewModel class fails where the result
        // is used.
        return (T) new SettingsViewModel(this.userRepository);
    }
}
