/*
 * Supplies MineViewModel instances to a ViewModelProvider, passing the one user repository it
 * holds. The requested class is not checked, so it serves only requests for MineViewModel.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

public final class MineModelFactory
        extends ViewModelProvider.NewInstanceFactory {
    public final UserInfoRepository userRepository;

    public MineModelFactory(UserInfoRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) (new MineViewModel(userRepository));
    }
}
