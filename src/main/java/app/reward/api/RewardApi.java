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

import h.a.r;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RewardApi {

    @Headers("dyc-domain:reward")
    @POST("/usersign/sign")
    r<String> signIn(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/wx/bind")
    r<String> bindWechat(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/task")
    r<TaskResponse> submitTask(@Body JsonObject source);

    @Headers("dyc-domain:reward")
    @POST("/reward/wx/wdraw")
    r<WithdrawResponse> withdraw(@Body JsonObject source);

    @GET("/reward/activity/push")
    @Headers("dyc-domain:reward")
    r<TaskPush> getActivityPush(@Query("osets") int dataOffset);

    @GET("/reward/activity")
    @Headers("dyc-domain:reward")
    r<TaskPush> getActivity(@Query("activity_id") String activityId);

    @GET("/reward/wx/record")
    @Headers("dyc-domain:reward")
    r<List<UserWithdrawRecord>> getWithdrawRecords();

    @GET("/reward/activity")
    @Headers("dyc-domain:reward")
    r<TaskPush> getActivityDetail(@Query("activity_id") String activityId);

    @GET("/usersign/sign")
    @Headers("dyc-domain:reward")
    r<UserSignInfoResp> getSignInInfo();

    @GET("/reward/task")
    @Headers("dyc-domain:reward")
    r<TaskInfoResponse> getTask(@Query("task_id") String taskId, @Query("activity_id") String activityId);

    @GET("/usv/uid")
    @Headers("dyc-domain:reward")
    r<SilverUser> getUserUid();

    @Headers("dyc-domain:reward")
    @POST("/usv/close")
    r<String> closeUsv();

    @GET("/reward/coinfo")
    @Headers("dyc-domain:reward")
    r<List<AssetsDetail>> getCoinInfo();

}
