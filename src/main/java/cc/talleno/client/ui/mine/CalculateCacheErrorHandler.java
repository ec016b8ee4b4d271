/*
 * Logs a failed cache-size calculation under the tag SettingsViewModel, as the prefix followed by
 * the error's string form; calculateCache passes the shared INSTANCE as its error consumer.
 */
package cc.talleno.client.ui.mine;

import app.util2.Logger;

import io.reactivex.functions.Consumer;

public final class CalculateCacheErrorHandler<T> implements Consumer<Throwable> {
    public static final CalculateCacheErrorHandler INSTANCE = new CalculateCacheErrorHandler();

    CalculateCacheErrorHandler() {
    }

    @Override
    public final void accept(Throwable error) {
        StringBuilder sb = new StringBuilder();
        sb.append("calculateCache error: ");
        sb.append(error);
        Logger.error("SettingsViewModel", sb.toString());
    }
}
