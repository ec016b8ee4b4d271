/*
 * A reusable () -> Unit callback whose invocation does nothing.
 */
package com.android.reward.activity.wheel

object NoopReportTaskCallback : () -> Unit {
    override fun invoke() {

    }

}
