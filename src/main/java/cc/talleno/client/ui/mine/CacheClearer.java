/*
 * Deletes the app's whole cache directory and then signals success as a Single of true;
 * SettingsViewModel.clearCache builds its Single from the shared INSTANCE.
 */
package cc.talleno.client.ui.mine;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public final class CacheClearer<T> implements SingleOnSubscribe<Boolean> {
    public static final CacheClearer INSTANCE = new CacheClearer();

    CacheClearer() {
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        File cacheDir = Utils.getApp().getCacheDir();
        FileUtils.delete(cacheDir.getAbsolutePath());
        // No result is sent to a subscriber that has already disposed.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(Boolean.TRUE);
        }
    }
}
