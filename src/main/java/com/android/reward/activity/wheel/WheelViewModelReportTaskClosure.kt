package com.android.reward.activity.wheel

/**
 * A () -> Unit that does nothing when invoked.
 */
object WheelViewModelReportTaskClosure : () -> Unit {
    override fun invoke() {

    }

}
