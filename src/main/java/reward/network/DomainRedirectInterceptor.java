package reward.network;

import android.text.TextUtils;

import app.reward.RewardManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request marked with a "dyc-domain" header to that endpoint of RewardManager.
 */
public class DomainRedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String domain = request.header("dyc-domain");
        if (TextUtils.isEmpty(domain)) {
            return chain.proceed(request);
        }
        HttpUrl endpoint = HttpUrl.get(RewardManager.getEndpoint(domain));
        HttpUrl url = request.url().newBuilder()
                .scheme(endpoint.scheme()).host(endpoint.host()).port(endpoint.port()).build();
        return chain.proceed(request.newBuilder().removeHeader("dyc-domain").url(url).build());
    }
}
