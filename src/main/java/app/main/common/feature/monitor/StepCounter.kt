package app.main.common.feature.monitor

import android.app.Application
import app.core.Bootstrap
import app.step.core.service.counter.StepCounterManager
import com.elrivel.sdk.StepSdkInit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Starts the step counter and gives today's step count as it changes (read every 3 s). */
object StepCounter {
    fun start() = StepSdkInit.init(Bootstrap.getAppContext() as Application)

    fun stepObservable(): Observable<Int> =
        Observable.interval(0, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMapSingle { StepCounterManager.getTodayStepCount() }
            .distinctUntilChanged()
}
