package cc.talleno.client.ui.home

import app.base.common.util.Logger
import h.a.b0.g_2

/** 步数订阅出错时记录日志 */
object StepCountErrorLogger : g_2<Throwable> {
    override fun accept(e: Throwable) {
        // Logs only the exception's string form under the HomeFragment tag; the stack trace is not
        // passed.
        Logger.error("HomeFragment", "observeStepCount: $e")
    }
}
