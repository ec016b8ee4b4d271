// Plain stand-in for the WeChat sign-in service (not served): the user agrees at once and one WeChat
// account per app process signs in; the app then binds it on its own server (/reward/wx/bind).
package app.reward.auth;

import com.android.reward.wechat.AuthUser;

import java.util.UUID;

public class AuthManager {
    private static final String OPEN_ID = "wx_" + UUID.randomUUID().toString().replace("-", "");

    public static void login(AuthListener listener) {
        listener.onSuccess(new AuthUser(OPEN_ID, "union_" + OPEN_ID, "WeChat user", ""));
    }
}
