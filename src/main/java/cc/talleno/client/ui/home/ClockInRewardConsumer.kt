/*
 * Starts a reward flow for the morning or the evening clock-in task in a pushed task list. It
 * takes the first entry whose name matches, then builds a RewardRequestBean from the activity, a
 * fixed scene id, that entry's id and coin amount, two callback actions bound to this consumer and
 * the view model's disposables. It then passes the request to runNoDoubleChain.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import com.android.reward.rewardchain.RewardRequestBean
import io.reactivex.functions.Consumer
import reward.chain.RewardChainKt.runNoDoubleChain
import reward.model.TaskPush

class ClockInRewardConsumer(
    val model: MorningEveningClockInViewModel,
    val isMorning: Boolean,
    val activity: Activity
) : Consumer<TaskPush> {

    override fun accept(task: TaskPush) {
        // Any exception is swallowed, including the one the !! throws when no entry matches, so
        // nothing starts and nothing is reported.
        try {
            // Pick the morning or the evening clock-in task by its name
            val targetTask =
                task.taskInfo.find { it.name.contains(if (isMorning) "早" else "晚") }!!
            val scene = "14e801f4-26ad-4b4b-8943-86e61a64a694"
            val taskId = targetTask.taskId
            val coinNum = targetTask.coinNum
            val rewardRequest = RewardRequestBean(
                activity = activity,
                activityId = scene,
                taskId = taskId,
                rewardAmount = coinNum,
                reportTaskSuccessCallback = SaveClockInRecordAction(this),
                taskHasFinished = RewardTaskAction(this),
                compositeDisposable = model.disposables
            )
            runNoDoubleChain(rewardRequest)
        } catch (e: Exception) {
        }
    }
}
