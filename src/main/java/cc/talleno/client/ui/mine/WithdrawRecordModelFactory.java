/*
 * Builds WithdrawRecordViewModel instances for ViewModelProvider, supplying the UserInfoRepository
 * given at construction.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.UserInfoRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * 为创建 [WithdrawRecordViewModel] 提供参数
 */
public final class WithdrawRecordModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final UserInfoRepository userRepository;

    public WithdrawRecordModelFactory(UserInfoRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; a WithdrawRecordViewModel is returned for any requested
        // class through an unchecked cast to T.
        return (T) new WithdrawRecordViewModel(userRepository);
    }

}
