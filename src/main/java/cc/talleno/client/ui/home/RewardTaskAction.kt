package cc.talleno.client.ui.home

import lib.base.common.task.TaskQueue
import reward.model.MorningEveningClockInBean

class RewardTaskAction(private val handler: MorningEveningClockInViewModelReportClockInClosure2) : () -> Unit {
    override fun invoke() {
        // This work is deferred: nothing is saved when invoke runs, only when the queue runs this
        // task.
        val task = Runnable {
            handler.viewModel.morningEveningClockInRepository.saveBean(
                MorningEveningClockInBean(
                    type = if (handler.isMorning) {
                        "morning_clock_in"
                    } else {
                        "evening_clock_in"
                    },
                )
            )
            // postValue is used because the task may run on a thread other than the main one.
            handler.viewModel.clockInSuccessData.postValue(true)
        }
        val taskQueue = TaskQueue.getInstance()
        taskQueue.addTask(task)
        // This executes the queue, which also runs any tasks added earlier, not only this one.
        taskQueue.execute()
    }
}
