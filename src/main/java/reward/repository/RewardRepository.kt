/*
 * Wraps reward-related calls as RxJava Singles for callers. authenticate is the only composed
 * flow: it turns the callback-based AuthManager login into a Single, then logs in to the reward
 * server with the returned identity, and finally emits the auth user. Every other method forwards
 * to the RewardService singleton and returns its Single as is. The object holds no state between
 * calls.
 */
package reward.repository

import app.core.rx.RxExtensionsKt.ioToMainObservable
import app.reward.auth.AuthError
import app.reward.auth.AuthListener
import app.reward.auth.AuthManager
import reward.model.AssetsDetail
import reward.model.SilverUser
import reward.model.TaskResponse
import reward.model.UserWithdrawRecord
import reward.model.WithdrawResponse
import com.android.reward.netweork.RewardService
import com.android.reward.netweork.exception.RewardException
import com.android.reward.wechat.AuthUser
import io.reactivex.Single

object RewardRepository {

    fun authenticate(): Single<AuthUser> {
        // Keeps the user from the login callback so the final map can emit it. It is set in
        // onSuccess before emitting, so it is non-null by the time map runs.
        var authUser: AuthUser? = null

        return Single.create<AuthUser> { emitter ->
            AuthManager.login(object : AuthListener {
                override fun onError(error: AuthError) {
                    // Once the subscriber has disposed, the callback result is dropped instead of
                    // emitted.
                    if (emitter.isDisposed) return
                    // Auth errors become a RewardException with the same message and code. That
                    // fails the whole chain, so the server login never runs.
                    emitter.onError(RewardException(error.message, error.code))
                }

                override fun onSuccess(userDetail: AuthUser) {
                    authUser = userDetail
                    if (emitter.isDisposed) return
                    emitter.onSuccess(userDetail)
                }
            })
        }
            .flatMap { detail ->
                val wechatLogin =
                    RewardService.getInstance().wechatLogin(
                        detail.openId,
                        detail.unionId,
                        detail.userName,
                        detail.userImg
                    )
                // The server login's own result is discarded by the next map; only its success or
                // failure affects the chain.
                ioToMainObservable(wechatLogin)
            }
            .map { authUser!! }
    }


    /**
     * These methods add no scheduling or error mapping. Their names differ from the service
     * methods they call, such as withdraw calling exchangeCoin.
     */
    fun fetchUserInfo(): Single<SilverUser> {
        return RewardService.getInstance()
            .fetchUserIfLoggedIn()
    }

    fun fetchWithdrawRecords(): Single<List<UserWithdrawRecord>> {
        return RewardService.getInstance()
            .fetchItemList()
    }

    /**
     * Uses reportTaskStatus, while updateTaskStatus takes the same arguments but calls
     * reportTaskProgress.
     */
    fun setTaskStatus(
        activityId: String,
        taskId: String,
        status: Int,
    ): Single<TaskResponse> {
        return RewardService.getInstance()
            .reportTaskStatus(activityId, taskId, status)
    }

    fun withdraw(amount: Int): Single<WithdrawResponse> {
        return RewardService.getInstance()
            .exchangeCoin(amount)
    }

    /**
     * Returns the result of the service's fetchToken and does nothing else in this method.
     */
    fun logOff(): Single<String> {
        return RewardService.getInstance()
            .fetchToken()
    }

    fun fetchAssetsDetails(): Single<List<AssetsDetail>> {
        return RewardService.getInstance()
            .fetchTaskList()
    }

    /**
     * Calls claimTaskReward with the same activity and task ids.
     */
    fun queryTask(
        activityId: String,
        taskId: String,
    ): Single<TaskResponse> {
        return RewardService.getInstance()
            .claimTaskReward(activityId, taskId)
    }

    fun updateTaskStatus(
        activityId: String,
        taskId: String,
        status: Int,
    ): Single<TaskResponse> {
        return RewardService.getInstance()
            .reportTaskProgress(activityId, taskId, status)
    }

    fun startTask(
        activityId: String,
        taskId: String,
    ): Single<TaskResponse> {
        // Calls claimTaskCoin with the activity and task ids.
        return RewardService.getInstance()
            .claimTaskCoin(activityId, taskId)
    }

    fun signIn(activityId: String): Single<String> {
        // Sign-in is the service's fetchActivityState for the given activity.
        return RewardService.getInstance()
            .fetchActivityState(activityId)
    }

    fun completeTaskWithAssets(
        activityId: String,
        taskId: String,
        otherAssetNum: Int,
    ): Single<TaskResponse> {
        // otherAssetNum is passed through unchanged as the third argument of submitDoubleReward.
        return RewardService.getInstance()
            .submitDoubleReward(activityId, taskId, otherAssetNum)
    }

}
