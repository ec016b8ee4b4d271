package app.step.core.service.counter

import app.core.Bootstrap
import com.elrivel.counter.TodayStepStore
import io.reactivex.Single

/** Today's steps and the daily step records (JSON) of the step counter module. */
object StepCounterManager {
    private fun store() = TodayStepStore(Bootstrap.getAppContext())

    fun getTodayStepCount(): Single<Int> = Single.fromCallable { store().todayStep }

    fun getDailyStepRecords(): Single<String> = Single.fromCallable { store().records }
}
