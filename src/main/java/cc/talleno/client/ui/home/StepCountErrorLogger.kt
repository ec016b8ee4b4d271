/*
 * RxJava error consumer that logs the throwable under the HomeFragment tag without rethrowing it.
 */
package cc.talleno.client.ui.home

import app.util2.Logger
import io.reactivex.functions.Consumer

/** 步数订阅出错时记录日志 */
object StepCountErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.error("HomeFragment", "observeStepCount: $e")
    }
}
