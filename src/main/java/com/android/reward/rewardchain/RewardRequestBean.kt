/*
 * Carries what one reward chain run needs: the host activity, activity and task ids, the reward
 * amount and its modifiers, callbacks for each outcome, and a CompositeDisposable from the caller.
 */
package com.android.reward.rewardchain

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable

/**
 * Only activity, rewardAmount and compositeDisposable lack defaults; rewardAmount, doubleReward
 * and compositeDisposable are var and can change after construction.
 */
class RewardRequestBean(
    val activity: Activity,
    val adPosition: String = "",
    val activityId: String = "",
    val taskId: String = "",
    var rewardAmount: Int,
    val multiplier: Int = 1,
    val bonusAmount: Int = 0,
    val reportTaskSuccessCallback: () -> Unit = {},
    val reportDoubleTaskSuccessCallback: () -> Unit = {},
    val taskHasFinished: () -> Unit = {},
    var doubleReward: Boolean = false,
    var compositeDisposable: CompositeDisposable,
    val chainEndCallback: () -> Unit = {},
)
