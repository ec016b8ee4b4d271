/*
 * Declares the reward service calls as a Retrofit interface. Each call returns an RxJava `Single`
 * that emits one parsed response or an error. Every method carries the same `dyc-domain` header
 * whose value, `reward`, matches a key in `RewardManager`'s endpoint table. POST calls that take a
 * body send a Gson `JsonObject` built by the caller.
 */
package app.reward.api;

import com.android.reward.data.UserSignInfoResp;
import com.google.gson.JsonObject;

import reward.model.AssetsDetail;
import reward.model.SilverUser;
import reward.model.TaskInfoResponse;
import reward.model.TaskPush;
import reward.model.TaskResponse;
import reward.model.UserWithdrawRecord;
import reward.model.WithdrawResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RewardApi {

    /**
     * `signIn` and `getSignInInfo` share the path `/usersign/sign`. Only the HTTP method tells
     * them apart.
     */
    @Headers("dyc-domain:reward")
    @POST("/usersign/sign")
    Single<String> signIn(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/wx/bind")
    Single<String> bindWechat(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/task")
    Single<TaskResponse> submitTask(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/wx/wdraw")
    Single<WithdrawResponse> withdraw(@Body JsonObject source);

    /**
     * The offset goes out as the query parameter named `osets`.
     */
    @GET("/reward/activity/push")
    @Headers("dyc-domain:reward")
    Single<TaskPush> getActivityPush(@Query("osets") int dataOffset);

    /**
     * This call and `getActivityDetail` send identical requests to `/reward/activity` with
     * `activity_id`, and both parse the reply as `TaskPush`.
     */
    @GET("/reward/activity")
    @Headers("dyc-domain:reward")
    Single<TaskPush> getActivity(@Query("activity_id") String activityId);

    @GET("/reward/wx/record")
    @Headers("dyc-domain:reward")
    Single<List<UserWithdrawRecord>> getWithdrawRecords();

    @GET("/reward/activity")
    @Headers("dyc-domain:reward")
    Single<TaskPush> getActivityDetail(@Query("activity_id") String activityId);

    @GET("/usersign/sign")
    @Headers("dyc-domain:reward")
    Single<UserSignInfoResp> getSignInInfo();

    @GET("/reward/task")
    @Headers("dyc-domain:reward")
    Single<TaskInfoResponse> getTask(@Query("task_id") String taskId, @Query("activity_id") String activityId);

    @GET("/usv/uid")
    @Headers("dyc-domain:reward")
    Single<SilverUser> getUserUid();

    /**
     * Sends a POST with no body.
     */
    @Headers("dyc-domain:reward")
    @POST("/usv/close")
    Single<String> closeUsv();

    @GET("/reward/coinfo")
    @Headers("dyc-domain:reward")
    Single<List<AssetsDetail>> getCoinInfo();

}
