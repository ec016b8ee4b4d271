/*
 * Logs a failed cache clear under the tag SettingsViewModel, as the prefix followed by the error's
 * string form; clearCache passes the shared INSTANCE as its error consumer.
 */
package cc.talleno.client.ui.mine;

import app.util2.Logger;

import io.reactivex.functions.Consumer;

public final class ClearCacheErrorHandler<T> implements Consumer<Throwable> {
    public static final ClearCacheErrorHandler INSTANCE = new ClearCacheErrorHandler();

    ClearCacheErrorHandler() {
    }

    @Override
    public final void accept(Throwable error) {
        StringBuilder sb = new StringBuilder();
        sb.append("clearCache error: ");
        sb.append(error);
        Logger.error("SettingsViewModel", sb.toString());
    }
}
