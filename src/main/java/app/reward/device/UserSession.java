/*
 * Keeps the logged-in `SilverUser`, which is restored from `SpUtils` and `PopStats` at
 * construction and persisted by `saveUser`. It also builds two request strings: the padded Base64
 * device JSON and the user-info JSON with the user id. Both strings are cached after they are
 * first built. Only `saveUser` refreshes the user-info cache; the encoded device string keeps its
 * first value for the life of the process, so an OAID that arrives later is not reflected in it.
 */
package app.reward.device;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import app.core.util.PopStats;
import com.blankj.utilcode.util.GsonUtils;
import app.util2.SpUtils;
import reward.model.SilverUser;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
    /**
     * Null until a stored user loads or `saveUser` succeeds. `getUserId` dereferences it without a
     * check.
     */
    public SilverUser user;

    public static UserSession instance;
    public String cachedEncodedInfo;
    public String cachedUserInfoJson;
    /**
     * Uppercase letters followed by digits, 36 chars in total.
     */
    public static final char[] ALPHANUMERIC = {
            'A', 'B', 'C', 'D', 'E', 
            'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9'
    };

    /**
     * Four hours.
     */
    public static final Long QUERY_INTERVAL_MS = DateUtils.HOUR_IN_MILLIS * 4;

    public UserSession() {
        // Assets and today's earnings are stored apart from the user JSON and reapplied through
        // `updateAssets`. If parsing yields null, the session starts logged out.
        user = GsonUtils.fromJson(SpUtils.getInstance().getString("silver_user_key"), SilverUser.class);
        if (user != null) {
            user.updateAssets(SpUtils.getInstance().getLong("silver_user_assets", 0L),
                    PopStats.getInt("silver_user_current_earn"));
        }
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String getEncodedDeviceInfo() {

        if (!TextUtils.isEmpty(cachedEncodedInfo)) {
            return cachedEncodedInfo;
        }

        // Requires the Base64 text to have at least five chars for the insert. For example,
        // `ABCDEFGH` becomes `ABCDE`, then ten random chars, then `FGH`.
        String deviceInfo = Base64.encodeToString(
                DeviceInfo.getInstance().getDeviceJson().toString().getBytes(),
                Base64.NO_WRAP
        );

        // 10 random characters are inserted after the fifth character of the Base64 text
        StringBuilder builder = new StringBuilder(deviceInfo);
        builder.insert(5, randomString(10));

        cachedEncodedInfo = builder.toString();

        return cachedEncodedInfo;
    }

    /**
     * Builds a new `Random` on each call and picks each output char uniformly from `ALPHANUMERIC`.
     */
    public String randomString(int length) {
        char[] randomChars = new char[length];
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            randomChars[i] = 'A';
            randomChars[i] += random.nextInt(9);
            randomChars[i] = ALPHANUMERIC[random.nextInt(ALPHANUMERIC.length)];
        }
        return new String(randomChars);
    }

    public SilverUser getUser() {
        return user;
    }

    public String getUserInfoJson() {

        if (!TextUtils.isEmpty(cachedUserInfoJson)) {
            return cachedUserInfoJson;
        }

        // Writing the id mutates `DeviceInfo`'s shared object rather than a copy. Without a user,
        // `userid` stays as `fillJsonFields` set it.
        JSONObject jsonObject = DeviceInfo.getInstance().getUserInfoJsonOf();
        try {
            if (user != null) {
                jsonObject.put("userid", user.getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cachedUserInfoJson = jsonObject.toString();
        return cachedUserInfoJson;
    }

    public String getUserId() {
        return user.getUserId();
    }

    public boolean isQueryExpired() {
        // The query counts as expired when more than four hours have passed since the last
        // `saveUser`, or when nobody is logged in. A stored time of 0, meaning it was never saved,
        // is always expired.
        return System.currentTimeMillis()
                - SpUtils.getInstance().getLong("silver_user_query_time", 0L) > QUERY_INTERVAL_MS
                || !isLoggedIn();
    }

    public boolean isLoggedIn() {
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    public void saveUser(SilverUser newUser) {

        // Users that are null or have an empty id are ignored, so a bad response never clears the
        // current session.
        if (newUser == null) {
            return;
        }

        if (TextUtils.isEmpty(newUser.getUserId())) {
            return;
        }

        // The query time is saved first, which restarts the four-hour window used by
        // `isQueryExpired`.
        SpUtils.getInstance().putLong("silver_user_query_time", System.currentTimeMillis());

        user = newUser;

        SpUtils.getInstance().putString("silver_user_key", GsonUtils.toJson(user));
        SpUtils.getInstance().putLong("silver_user_assets", newUser.getAssets());
        PopStats.putInt("silver_user_current_earn", newUser.getCurrentDayAssets());

        JSONObject jsonObject = DeviceInfo.getInstance().getUserInfoJsonOf();
        try {
            jsonObject.put("userid", newUser.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Overwrites the cache directly, so `getUserInfoJson` returns the new id without
        // rebuilding it.
        cachedUserInfoJson = jsonObject.toString();
    }
}
