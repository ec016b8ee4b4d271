/*
 * Builds AssetsDetailsViewModel with the given user repository, ignoring the requested class;
 * because of the unchecked cast, asking it for any other ViewModel type fails with
 * ClassCastException where the caller uses the result.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

@SuppressWarnings("unchecked")
public final class AssetsDetailsModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final UserInfoRepository userRepository;

    public AssetsDetailsModelFactory(UserInfoRepository userRepository) {
        super();
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AssetsDetailsViewModel(userRepository);
    }

}
