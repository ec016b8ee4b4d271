/*
 * Builds WallpaperViewModel for a ViewModelProvider, handing it the user and activity-config
 * repositories given to the constructor.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repo.common.ActivityConfigRepository;
import app.repo.common.UserInfoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final UserInfoRepository userRepository;
    public final ActivityConfigRepository activityConfigRepository;

    public WallpaperModelFactory(UserInfoRepository userRepository, ActivityConfigRepository activityConfigRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(activityConfigRepository, "activityConfigRepository");
        this.userRepository = userRepository;
        this.activityConfigRepository = activityConfigRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T)(new WallpaperViewModel(this.userRepository, this.activityConfigRepository));
    }
}
