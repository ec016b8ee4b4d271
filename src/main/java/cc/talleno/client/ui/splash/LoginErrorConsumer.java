/*
 * Logs a failed splash login as an error; the shared stateless instance is the error handler of
 * SplashViewModel's login subscription.
 */
package cc.talleno.client.ui.splash;

import app.util2.Logger;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {

    public static final LoginErrorConsumer instance = new LoginErrorConsumer();

    @Override
    public final void accept(Throwable e) {
        Logger.error("SplashViewModel", "login() fail: " + e);
    }

}
