package reward.network;

import android.text.TextUtils;

import app.reward.RewardManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the reward server who is asking: the device, and the user once one is signed in.
 */
public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("device", RewardManager.getDeviceInfo());
        String userId = RewardManager.getAccountInfo();
        if (!TextUtils.isEmpty(userId)) {
            builder.header("userid", userId);
        }
        return chain.proceed(builder.build());
    }
}
