/*
 * Logs the user emitted by a successful splash login at debug level; the shared stateless instance
 * is the success handler of SplashViewModel's login subscription.
 */
package cc.talleno.client.ui.splash;

import app.util2.Logger;
import reward.model.SilverUser;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer<T> implements Consumer<SilverUser> {

    public static final LoginSuccessConsumer instance = new LoginSuccessConsumer();

    @Override
    public final void accept(SilverUser user) {
        Logger.debug("SplashViewModel", "login() success: " + user);
    }

}
