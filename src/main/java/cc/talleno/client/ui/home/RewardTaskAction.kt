/*
 * Used as a no-argument function on behalf of a ClockInRewardConsumer, it saves today's morning or
 * evening clock-in bean through the view model's repository and signals success. The work runs
 * through TaskQueue rather than on the caller's thread.
 */
package cc.talleno.client.ui.home

import lib.base.common.task.TaskQueue
import reward.model.MorningEveningClockInBean

class RewardTaskAction(private val handler: ClockInRewardConsumer) : () -> Unit {
    override fun invoke() {
        val task = Runnable {
            handler.model.morningEveningClockInRepository.saveBean(
                MorningEveningClockInBean(
                    0, null, if (handler.isMorning) {
                        "morning_clock_in"
                    } else {
                        "evening_clock_in"
                    }, 3, null
                )
            )
            handler.model.clockInSuccessData.postValue(true)
        }
        val taskQueue = TaskQueue.getInstance()
        // The task is queued before execute is called, so this call to execute includes it.
        taskQueue.addTask(task)
        taskQueue.execute()
    }
}
