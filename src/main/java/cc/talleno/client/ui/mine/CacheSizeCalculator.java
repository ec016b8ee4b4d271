/*
 * Measures the app's cache directory and delivers its byte length as a Single;
 * SettingsViewModel.calculateCache builds its Single from the shared INSTANCE.
 */
package cc.talleno.client.ui.mine;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public final class CacheSizeCalculator<T> implements SingleOnSubscribe<Long> {
    public static final CacheSizeCalculator INSTANCE = new CacheSizeCalculator();

    CacheSizeCalculator() {
    }

    @Override
    public final void subscribe(SingleEmitter<Long> emitter) {
        File cacheDir = Utils.getApp().getCacheDir();
        if (!emitter.isDisposed()) {
            // A missing directory counts as 0 bytes instead of being measured.
            emitter.onSuccess(cacheDir.exists() ? FileUtils.getLength(cacheDir) : 0L);
        }
    }
}
