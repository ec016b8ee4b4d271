package client.main.module.ui.load;

import com.kingja.loadsir.core.LoadSir;

import cc.talleno.client.ui.load.callback.EmptyCallback;
import cc.talleno.client.ui.load.callback.ErrorCallback;
import cc.talleno.client.ui.load.callback.LoadingCallback;

/**
 * The app's LoadSir: loading, error and empty states, loading shown first.
 */
public class LoadSirHelper {
    private static final LoadSirHelper INSTANCE = new LoadSirHelper();

    private final LoadSir loadSir = new LoadSir.Builder()
            .addCallback(new LoadingCallback())
            .addCallback(new ErrorCallback())
            .addCallback(new EmptyCallback())
            .setDefaultCallback(LoadingCallback.class)
            .build();

    public static LoadSirHelper getInstance() {
        return INSTANCE;
    }

    public LoadSir getLoadSir() {
        return loadSir;
    }
}
