/*
 * Backs a wheel screen: requestTaskPush fetches task details for an activity key read once from
 * app metadata and publishes either the result or the error message through LiveData. reportTask
 * wraps a finished task into a RewardRequestBean and hands it to runNoDoubleChain. Each such
 * request carries this model's CompositeDisposable, which onCleared disposes.
 */
package com.android.reward.activity.wheel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.net.IoMainTransformer
import app.util2.TimeUtils
import com.android.reward.netweork.RewardService
import com.android.reward.rewardchain.RewardRequestBean
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import reward.chain.RewardChainKt.runNoDoubleChain
import reward.model.Task
import reward.model.TaskPush

class WheelViewModel(application: Application) : AndroidViewModel(application) {
    val taskPush = MutableLiveData<TaskPush>()

    val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val disposables = CompositeDisposable()

    private val wheelActivityKey: String = TimeUtils.getMetaData("wheel_activity_key")

    fun requestTaskPush() {
        RewardService.getInstance().fetchDetail(wheelActivityKey)
            .compose(IoMainTransformer.create())
            .subscribe(object : SingleObserver<TaskPush> {
                override fun onSuccess(t: TaskPush) {
                    taskPush.value = t
                }

                override fun onError(e: Throwable) {
                    // Throwable.message can be null, so observers of errorMessage may receive
                    // null.
                    errorMessage.value = e.message
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    fun reportTask(activity: Activity, task: Task, callback: () -> Unit) {
        // Copies the fields into locals before building the bean; the caller's callback becomes
        // reportTaskSuccessCallback, so the caller decides what follows a successful report.
        val wheelActivityKey = this.wheelActivityKey
        val taskId = task.taskId
        val coinNum = task.coinNum
        val disposables = this.disposables


        // Only the base reward fields are set, so adPosition, multiplier, bonusAmount and
        // doubleReward keep the bean defaults: multiplier 1, doubleReward false.
        runNoDoubleChain(
            RewardRequestBean(
                activity = activity,
                activityId = wheelActivityKey,
                taskId = taskId,
                rewardAmount = coinNum,
                reportTaskSuccessCallback = callback,
                compositeDisposable = disposables
            )
        )
    }

    override fun onCleared() {
        // The same container was passed to every reportTask request; a disposed
        // CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose()
        super.onCleared()
    }
}
