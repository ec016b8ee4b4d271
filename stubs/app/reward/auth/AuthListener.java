// Plain stand-in for the WeChat sign-in service (not served): the sign-in result callback.
package app.reward.auth;

import com.android.reward.wechat.AuthUser;

public interface AuthListener {
    void onError(AuthError error);

    void onSuccess(AuthUser user);
}
