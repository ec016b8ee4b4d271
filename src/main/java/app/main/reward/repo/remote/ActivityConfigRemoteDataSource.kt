package app.main.reward.repo.remote

import com.android.reward.netweork.RewardService
import io.reactivex.Single
import reward.model.TaskPush

/**
 * Activity configs from the reward server.
 */
object ActivityConfigRemoteDataSource {
    fun getRemoteActivityConfig(activityId: String): Single<TaskPush> = RewardService.getInstance().fetchDetail(activityId)

    fun getActivityConfigById(steps: Int): Single<TaskPush> = RewardService.getInstance().fetchDetailById(steps)
}
