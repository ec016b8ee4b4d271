/*
 * Supplies a WithdrawViewModel built with the given UserInfoRepository to a ViewModelProvider.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final UserInfoRepository userRepository;

    public WithdrawModelFactory(UserInfoRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T)(new WithdrawViewModel( this.userRepository));
    }
}
