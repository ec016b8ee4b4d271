/*
 * Builds the networking stack for the reward feature and exposes it as a lazily created shared
 * instance whose methods turn call arguments into requests and return RxJava Singles. The
 * constructor makes one OkHttpClient (timeouts, interceptors, a disk cache and, on pre-Marshmallow
 * devices, a TLS 1.2 setup) and hands it to two Retrofit instances on the same base URL. One
 * parses bodies with a customised Gson and backs RewardApi; the other uses a string converter and
 * backs PlainRewardApi. Most wrappers either pass straight through to RewardApi or build a
 * JsonObject body first. fetchUserIfLoggedIn reads and refreshes the user cached in UserSession.
 */
package com.android.reward.netweork;

import android.os.Build;
import android.util.Log;

import com.android.base.network.convert.DoubleJsonSerializer;
import com.android.base.network.convert.FloatJsonSerializer;
import com.android.base.network.convert.IntegerJsonSerializer;
import com.android.base.network.convert.LongJsonSerializer;
import com.android.reward.data.UserSignInfoResp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.core.Bootstrap;
import app.core.util.AppContextHolder;
import app.reward.api.RewardApi;
import reward.model.AssetsDetail;
import reward.model.TaskInfoResponse;
import reward.model.TaskPush;
import reward.model.TaskResponse;
import reward.model.UserWithdrawRecord;
import reward.model.WithdrawResponse;
import reward.model.SilverUser;
import reward.network.AuthInterceptor;
import reward.network.DomainRedirectInterceptor;
import app.module.reward.remote.PlainRewardApi;
import app.core.net.TlsSocketFactory;
import app.core.net.converter.StringConverterFactory;
import app.reward.device.UserSession;
import reward.net.gson.GsonConverterFactory;
import lib.net.SslUtils;

import io.reactivex.Single;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

public class RewardService {
    /**
     * Both Retrofit instances share one client, so the interceptors, cache and timeouts apply
     * equally to typed and string calls.
     */
    public Retrofit gsonRetrofit;
    public Retrofit plainRetrofit;
    public RewardApi rewardApi;
    public PlainRewardApi plainApi;

    /**
     * Set on the first getInstance() call and reused after that.
     */
    public static RewardService instance;

    /**
     * The client has to exist before either Retrofit is built; each API interface is then created
     * from its own Retrofit so that it gets that instance's converter.
     */
    public RewardService() {
        OkHttpClient okHttpClient = createHttpClient();
        gsonRetrofit = createGsonRetrofit(okHttpClient);
        plainRetrofit = createRetrofit(okHttpClient);
        rewardApi = gsonRetrofit.create(RewardApi.class);
        plainApi = plainRetrofit.create(PlainRewardApi.class);
    }

    public static RewardService getInstance() {
        if (instance == null) {
            instance = new RewardService();
        }
        return instance;
    }

    /**
     * The four arguments go into the JSON body under snake_case keys; a null argument is added to
     * the body as a JSON null.
     */
    public Single<String> wechatLogin(String openId, String unionId, String nickName, String headIcon) {
        JsonObject params = new JsonObject();
        params.addProperty("open_id", openId);
        params.addProperty("union_id", unionId);
        params.addProperty("nick_name", nickName);
        params.addProperty("head_icon", headIcon);
        return rewardApi.bindWechat(params);
    }

    public final OkHttpClient createHttpClient() {
        // Connect, write and read each time out after 15 seconds. The redirect interceptor is
        // added before the auth interceptor, so it runs first on every request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).addInterceptor(new DomainRedirectInterceptor())
                .addInterceptor(new AuthInterceptor());

        // A network interceptor, so it would see the final request after redirects; with level
        // NONE the logger is never called.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("RewardService",message);
            }
        });
        // NONE level keeps request and response headers and bodies out of logcat.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addNetworkInterceptor(httpLoggingInterceptor);

        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache in the app cache directory.
        Cache cache = new Cache(AppContextHolder.getContext().getCacheDir(),
                10 * 1024 * 1024);
        builder.cache(cache);

        // Enable TLS 1.2 on devices below Android 6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Protocol and cipher choice is delegated to TlsSocketFactory wrapping a TLSv1.2
                // context, and certificates are checked by the trust manager from SslUtils.
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);
                builder.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()),
                        SslUtils.getTrustManager());
                // A MODERN_TLS variant restricted to TLS 1.2.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // OkHttp tries these specs in list order: TLS 1.2 first, then COMPATIBLE_TLS.
                // CLEARTEXT is what still allows plain http URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                // cache(null) drops the 10 MiB cache set earlier, so these older devices run
                // without an HTTP cache.
                builder.connectionSpecs(specs)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null);
            } catch (Exception exc) {
                // If any step above throws, the error is logged and the client is built with
                // whatever was already set, including the cache if cache(null) was not reached.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
        return builder.build();
    }

    /**
     * The boxed-number serializers replace Gson's defaults for Integer, Long, Float and Double;
     * List fields and bodies go through the lenient deserializer below.
     */
    public final Retrofit createGsonRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerJsonSerializer())
                .registerTypeAdapter(Long.class, new LongJsonSerializer())
                .registerTypeAdapter(Float.class, new FloatJsonSerializer())
                .registerTypeAdapter(Double.class, new DoubleJsonSerializer())
                .registerTypeHierarchyAdapter(List.class, new JsonDeserializer<List<?>>() {
                    @Override
                    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                        // Any non-array value, such as an object or a string where a list is
                        // expected, becomes an empty list instead of a parse error.
                        if (json.isJsonArray()) {
                            // For example, List<AssetsDetail> gives AssetsDetail and a raw List
                            // gives Object, and each element is then parsed with that type through
                            // the shared context.
                            Type elementType = typeOfT instanceof ParameterizedType
                                    ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
                            // Retrofit return types can appear as List<? extends T>; the upper
                            // bound turns this back into T.
                            if (elementType instanceof WildcardType) {
                                elementType = ((WildcardType) elementType).getUpperBounds()[0];
                            }
                            List<Object> list = new ArrayList<>();
                            for (JsonElement element : json.getAsJsonArray()) {
                                list.add(context.deserialize(element, elementType));
                            }
                            return list;
                        }
                        return Collections.emptyList();
                    }
                }).create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);

        // Both Retrofit instances read the base URL once, at construction, so a later change in
        // Bootstrap does not reach this singleton.
        builder.baseUrl(Bootstrap.getBaseUrl());

        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    /**
     * Retrofit for PlainRewardApi, with responses handled by StringConverterFactory instead of
     * Gson.
     */
    public final Retrofit createRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);

        builder.baseUrl(Bootstrap.getBaseUrl());

        builder.addConverterFactory(new StringConverterFactory());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public Single<TaskPush> fetchDetail(String position) {
        return rewardApi.getActivityDetail(position);
    }

    public Single<TaskPush> fetchRecord(String position) {
        return rewardApi.getActivity(position);
    }

    public Single<TaskPush> fetchDetailById(int id) {
        return rewardApi.getActivityPush(id);
    }

    public Single<List<AssetsDetail>> fetchTaskList() {
        return rewardApi.getCoinInfo();
    }

    public Single<UserSignInfoResp> fetchSignInInfo() {
        return rewardApi.getSignInInfo();
    }

    public Single<TaskInfoResponse> fetchStatus(String assetsId, String assetsType) {
        return rewardApi.getTask(assetsId, assetsType);
    }

    public Single<SilverUser> fetchUserIfLoggedIn() {
        // Serve the cached user until the cache expires
        if (!UserSession.getInstance().isQueryExpired()) {
            // While UserSession says the query has not expired, no request is made and the stored
            // user is emitted.
            return Single.just(UserSession.getInstance().getUser());
        }
        // After expiry the user is fetched again, and saveResult stores it so that later calls
        // inside the expiry window take the cached path.
        return rewardApi
                .getUserUid()
                .map(RewardService::saveResult);
    }

    public Single<List<UserWithdrawRecord>> fetchItemList() {
        return rewardApi.getWithdrawRecords();
    }

    public PlainRewardApi getPlainApi() {
        return plainApi;
    }

    /**
     * Declared with throws Exception so it fits RxJava's map Function; it returns its argument
     * unchanged after saving it.
     */
    public static SilverUser saveResult(SilverUser result) throws Exception {
        UserSession.getInstance().saveUser(result);
        return result;
    }

    public Single<String> fetchToken() {
        return rewardApi.closeUsv();
    }

    /**
     * This and the three task methods below all post to submitTask with activity_id, task_id and
     * status, and differ only in the numeric type: 1 here with status fixed to 1, 2 for the double
     * reward, 0 for status reports, 3 for coin claims and 4 for progress.
     */
    public Single<TaskResponse> claimTaskReward(String id, String assetsId) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", id);
        params.addProperty("task_id", assetsId);
        params.addProperty("status", 1);
        params.addProperty("type", 1);
        return rewardApi.submitTask(params);
    }

    public Single<TaskResponse> submitDoubleReward(String id, String assetsId, int type) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", id);
        // The int parameter named type is sent as ot_assets_num, while the body's own type field
        // is fixed at 2.
        params.addProperty("ot_assets_num", type);
        params.addProperty("task_id", assetsId);
        params.addProperty("status", 1);
        params.addProperty("type", 2);
        return rewardApi.submitTask(params);
    }

    /**
     * The caller's status goes into the body as given, with type 0.
     */
    public Single<TaskResponse> reportTaskStatus(String id, String assetsId, int status) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", id);
        params.addProperty("task_id", assetsId);
        params.addProperty("status", status);
        params.addProperty("type", 0);
        return rewardApi.submitTask(params);
    }

    public Single<TaskResponse> claimTaskCoin(String id, String assetsId) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", id);
        params.addProperty("task_id", assetsId);
        params.addProperty("status", 1);
        params.addProperty("type", 3);
        return rewardApi.submitTask(params);
    }

    /**
     * Same body as reportTaskStatus except that type is 4.
     */
    public Single<TaskResponse> reportTaskProgress(String id, String taskId, int status) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", id);
        params.addProperty("task_id", taskId);
        params.addProperty("status", status);
        params.addProperty("type", 4);
        return rewardApi.submitTask(params);
    }

    /**
     * The position argument is sent as activity_id to the signIn endpoint, and the raw response
     * string is returned.
     */
    public Single<String> fetchActivityState(String position) {
        JsonObject params = new JsonObject();
        params.addProperty("activity_id", position);
        return rewardApi.signIn(params);
    }

    /**
     * The coin amount is the only field in the withdraw body.
     */
    public Single<WithdrawResponse> exchangeCoin(int coin) {
        JsonObject params = new JsonObject();
        params.addProperty("coin", coin);
        return rewardApi.withdraw(params);
    }
}
