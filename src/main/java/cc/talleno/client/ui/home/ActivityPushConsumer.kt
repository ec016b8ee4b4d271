/*
 * Takes a pushed task record, logs it, and picks a reaction by matching its activity id against
 * six fixed ids; any other id is only logged. Four branches build a dialog from
 * ActivityPushDialog.factory, attach a secondary action, and show the dialog only if
 * ActivityValidator accepts the host activity at that moment. Their secondary actions either reach
 * MainActivity through ActivityStack or hand the push and activity back to HomeViewModel reward
 * chains. One branch posts a task reload to the main handler with no dialog, and one starts the
 * new-user reward chain directly.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import app.core.handler.HandlerProvider
import cc.talleno.client.ui.main.MainActivity
import app.core.util.ActivityStack
import app.base.core.util.ActivityValidator
import app.util2.Logger
import io.reactivex.functions.Consumer
import reward.model.TaskPush

class ActivityPushConsumer(private val viewModel: HomeViewModel, private val activity: Activity) : Consumer<TaskPush> {
    override fun accept(taskPush: TaskPush) {
        Logger.info("HomeViewModel", "loadActivityPush success: $taskPush")
        when (taskPush.activityId) {
            "7013718e-af06-46db-9fd4-5c16a9905e85" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_watch_video_id")
                val activityPushDialog: ActivityPushDialog = ActivityPushDialog.factory.createWatchVideoDialog()
                // If ActivityStack finds no MainActivity when the action runs, the ?. call skips
                // the refresh and the action does nothing.
                activityPushDialog.setSecondaryAction {
                    ActivityStack.find(MainActivity::class.java)
                        ?.refreshTask()
                }
                // The dialog is built and wired before this check, so an invalid activity just
                // means it is never shown.
                if (ActivityValidator.isValid(activity)) {
                    activityPushDialog.show(activity)
                }
            }
            "8a6df902-2d75-4b24-95f8-f04db6678406" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_sign_in_id")
                // The reload runs later on the main handler, after accept has returned, rather
                // than on the thread that delivered the push.
                HandlerProvider.getMainHandler().post {
                    ActivityStack.find(MainActivity::class.java)
                        ?.reloadTask()
                }
            }
            "14e801f4-26ad-4b4b-8943-86e61a64a694" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_morning_and_evening_clock_in_id")
                // A push with no tasks ends here with no dialog, so the clock-in chain only ever
                // gets a push that has tasks.
                if (!taskPush.hasTasks()) {
                    return
                }
                val activityPushDialog: ActivityPushDialog = ActivityPushDialog.factory.createClockInDialog()
                activityPushDialog.setSecondaryAction {
                    viewModel.executeMorningEveningClockInRewardChain(activity, taskPush)
                }
                if (ActivityValidator.isValid(activity)) {
                    activityPushDialog.show(activity)
                }
            }
            "13382cde-d4aa-49fd-960b-c2979fcdb890" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_redpack_group_id")
                val activityPushDialog: ActivityPushDialog = ActivityPushDialog.factory.createRedPackGroupDialog()
                activityPushDialog.setSecondaryAction {
                    ActivityStack.find(MainActivity::class.java)
                        ?.selectRedBagTab()
                }
                if (ActivityValidator.isValid(activity)) {
                    activityPushDialog.show(activity)
                }
            }
            "31f8ca3d-7b33-4063-97ed-92674f241e4f" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_freshman_redpack_id")
                // No dialog and no validity check here; the chain receives the activity as given,
                // with the "reward_freshman" tag.
                viewModel.executeNewUserRewardChain(taskPush, activity, "reward_freshman")
            }
            "8f6d10c2-f910-4e42-8619-14946041097d" -> {
                Logger.info("HomeViewModel", "loadActivityPush hit activity_today_step_reward_id")
                // The same hasTasks guard as the clock-in branch: an empty push shows nothing and
                // gives no log beyond the hit line.
                if (taskPush.hasTasks()) {
                    val dialog: ActivityPushDialog = ActivityPushDialog.factory.createStepRewardDialog()
                    dialog.setSecondaryAction {
                        viewModel.executeTodayStepRewardChain(activity, taskPush)
                    }
                    if (ActivityValidator.isValid(activity)) {
                        dialog.show(activity)
                    }
                }
            }
            else -> Logger.info("HomeViewModel", "unexpected activity id: ${taskPush.activityId}")
        }
    }

}
