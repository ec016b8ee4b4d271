/*
 * Builds FeedbackViewModel with the given user repository whatever class is requested; because of
 * the unchecked cast, asking it for another ViewModel type fails only where the caller uses the
 * result.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

@SuppressWarnings("unchecked")
public final class FeedbackModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final UserInfoRepository userRepository;

    public FeedbackModelFactory(UserInfoRepository userRepository) {
        super();
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new FeedbackViewModel(userRepository);
    }

}
