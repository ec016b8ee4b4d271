/*
 * Backs the home screen by loading the user's coin totals, floating and limited-time coin tasks,
 * and step-triggered activity pushes, and exposing each through LiveData seeded in init. Each
 * click or push handler builds a RewardRequestBean from a Task and passes it to one of the reward
 * chain runners. The bean's callbacks record the reward in a repository and call loadUserInfo, so
 * the (assets, today's assets) pair refreshes. Every Rx subscription and request bean shares one
 * CompositeDisposable, which onCleared disposes. Step counts drive two loads: loadFloatingCoins,
 * throttled through lastStepCount, and loadActivityPush, guarded by activityPushLoading.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.FloatGoldCoinBean
import app.data.TodayStepRewardBean
import app.popup.AnalyticsReporter
import app.data.repo.GoldCoinRepository
import app.data.repo.RewardRepository
import app.home.DayTimeChecker
import cc.talleno.client.R
import cc.talleno.client.ui.mine.WithdrawActivity
import com.android.reward.rewardchain.RewardRequestBean
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.core.config.ConfigManager
import app.core.rx.RxExtensionsKt.ioToMainObservable
import lib.base.common.task.TaskQueue
import app.base.core.util.ActivityValidator
import app.core.util.AppContextHolder
import app.util2.Logger
import app.util2.SpUtils
import reward.chain.RewardChainKt.runDefaultChain
import reward.chain.RewardChainKt.runNoDoubleChain
import reward.chain.RewardChainKt.runOneTimeChain
import reward.chain.RewardChainKt.runVideoOnlyChain
import reward.model.MorningEveningClockInBean
import reward.model.Task
import reward.model.TaskPush
import app.repo.common.ActivityConfigRepository
import app.repo.common.DailyBeanRepository
import app.repo.common.UserInfoRepository
import app.util2.DateUtils

class HomeViewModel constructor(
    internal val activityConfigRepository: ActivityConfigRepository,
    internal val floatGoldCoinRepository: GoldCoinRepository,
    internal val morningEveningClockInRepository: DailyBeanRepository,
    internal val todayStepRewardRepository: RewardRepository,
    private val userRepository: UserInfoRepository
) : ViewModel() {
    /**
     * Step count at the last floating-coin reload. It starts at 0, so the first reload needs a
     * count of at least 500.
     */
    private var lastStepCount = 0
    /**
     * Set when an activity-push load starts and cleared in doFinally, so only one load runs at a
     * time.
     */
    private var activityPushLoading = false
    /**
     * Shared by every subscription here and handed to each RewardRequestBean. Disposing it in
     * onCleared ends all of them together.
     */
    private val disposables = CompositeDisposable()

    internal val floatingCoins = MutableLiveData<List<Task>>()
    /**
     * Read-only view returned by getFloatingCoinsLiveData, so outside callers cannot write the
     * list.
     */
    private val floatingCoinsLiveData: LiveData<List<Task>> = floatingCoins
    internal val limitedGoldCoins = MutableLiveData<List<Task>>()

    // Toast 消息以及其他的错误提示（不一定是程序Error）；
    private val toastMessage = MutableLiveData<String>()
    /**
     * Read-only view of toastMessage. openWithdraw is the only method here that sets it.
     */
    private val toastMessageLiveData: LiveData<String> = toastMessage

    internal val floatGoldCoin = MutableLiveData<Task>()
    private val floatGoldCoinLiveData: LiveData<Task> = floatGoldCoin

    internal val limitedTimeGoldCoin = MutableLiveData<Task>()

    // LiveData<Pair<金币, 今日金币>>
    internal val userInfo = MutableLiveData<Pair<Long, Int>>()
    /**
     * Read-only view of userInfo. loadUserInfo is its only writer.
     */
    private val userInfoLiveData: LiveData<Pair<Long, Int>> = userInfo

    /**
     * Seeds every LiveData with an empty list, a blank Task or (0, 0), so observers get a non-null
     * value before the first load finishes.
     */
    init {
        floatingCoins.value = emptyList()
        limitedGoldCoins.value = emptyList()
        floatGoldCoin.value = Task()
        limitedTimeGoldCoin.value = Task()
        userInfo.value = Pair(0L, 0)
    }

    /**
     * In this bean, activityId comes from item.taskId and taskId from item.coinNum, in that order.
     */
    fun handleFloatGoldCoinClick(activity: Activity, item: Task) {
        val activityId = item.taskId
        val taskId = item.coinNum
        val num = item.exchangeNum
        val requestBean = RewardRequestBean(
            activity,
            "",
            "a6d20e68-aa6b-4ba9-be6a-96b4ce88c822",
            activityId,
            taskId,
            reportTaskSuccessCallback = {
                floatGoldCoinRepository.saveGoldCoin(
                    FloatGoldCoinBean(0, null, item.exchangeNum, 3, null)
                )
                floatGoldCoin.postValue(item)
                loadUserInfo()
            },
            chainEndCallback = {
                loadUserInfo()
            },
            taskHasFinished = {
                val queue = TaskQueue.getInstance()
                queue.addTask(Runnable {
                    // Same record as the success callback, but run on the shared TaskQueue, and it
                    // does not reload user info.
                    floatGoldCoinRepository.saveGoldCoin(FloatGoldCoinBean(0, null, item.exchangeNum, 3, null))
                    floatGoldCoin.postValue(item)
                })
                queue.execute()
            },
            compositeDisposable = disposables,
            bonusAmount = num.toInt(),
        )
        // The default chain is given bonusAmount from exchangeNum. The limited-time click passes
        // no bonusAmount and no taskHasFinished handler.
        runDefaultChain(requestBean)
    }

    /**
     * Unlike the floating coin, a success only posts the item. Nothing is saved to a repository.
     */
    fun handleLimitedTimeGoldCoinClick(activity: Activity, item: Task) {
        val activityId = item.taskId
        val taskId = item.coinNum
        val requestBean = RewardRequestBean(
            activity,
            "",
            "59992013-bb3c-4647-bd32-1632f6559f5f",
            activityId,
            taskId,
            reportTaskSuccessCallback = {
                limitedTimeGoldCoin.postValue(item)
                loadUserInfo()
            },
            chainEndCallback = {
                loadUserInfo()
            },
            compositeDisposable = disposables,
        )
        // Runs the no-double chain, which is also used for morning and evening clock-in.
        runNoDoubleChain(requestBean)
    }

    /**
     * 打开提现页面；
     */
    fun openWithdraw() {
        // Without a cached silver user, no page opens. The loading string goes to toastMessage
        // instead.
        if (userRepository.hasCachedSilverUser()) {
            val app = AppContextHolder.getContext()
            val intent = Intent(app, WithdrawActivity::class.java)
            // The start uses the application context, not an Activity, and Android requires
            // NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        } else toastMessage.value =
            AppContextHolder.getContext().getString(R.string.mine_loading)
    }

    /**
     * 加载活动推送；
     */
    fun loadActivityPush(activity: Activity, stepCount: Int) {
        // A count of 0 never triggers a push. A second call while one is loading is dropped, not
        // queued.
        if (stepCount == 0) return
        if (activityPushLoading) return
        activityPushLoading = true
        // Fetches user info first, then the activity config for this step count. The result goes
        // to ActivityPushConsumer with this view model and the activity.
        val observable1 =
            userRepository.getUserInfo().flatMap { activityConfigRepository.getActivityConfigById(stepCount) }
        disposables.add(
            ioToMainObservable(observable1)
                .doFinally { activityPushLoading = false }
                .subscribe(ActivityPushConsumer(this, activity), ActivityPushErrorLogger)
        )
    }

    /**
     * 执行早晚打卡的奖励链；
     */
    internal fun executeMorningEveningClockInRewardChain(
        activity: Activity, activityPush: TaskPush
    ) {
        // Returns silently if the activity is no longer valid or the push has no tasks. Only the
        // first task in taskInfo is used.
        if (!ActivityValidator.isValid(activity)) return
        if (!activityPush.hasTasks()) return
        // Only this handler wraps bean creation and the chain start in try/catch. Failures are
        // reported as a custom log, not rethrown.
        try {
            val taskInfo = activityPush.taskInfo[0]
            val activityId = taskInfo.taskId
            val taskId = taskInfo.coinNum
            val requestBean = RewardRequestBean(
                activity,
                "",
                "14e801f4-26ad-4b4b-8943-86e61a64a694",
                activityId,
                taskId,
                reportTaskSuccessCallback = {
                    val bean =
                        MorningEveningClockInBean(0, null, if (DayTimeChecker.isDaytime()) "morning_clock_in" else "evening_clock_in", 3, null)
                    morningEveningClockInRepository.saveBean(bean)
                    loadUserInfo()
                },
                chainEndCallback = {
                    loadUserInfo()
                },
                taskHasFinished = {
                    val queue = TaskQueue.getInstance()
                    queue.addTask(Runnable {
                        // The morning or evening tag is chosen when the callback runs, not when
                        // the chain starts. A chain that crosses the daytime boundary is saved
                        // under the later period.
                        val bean =
                            MorningEveningClockInBean(0, null, if (DayTimeChecker.isDaytime()) "morning_clock_in" else "evening_clock_in", 3, null)
                        morningEveningClockInRepository.saveBean(bean)
                    })
                    queue.execute()
                },
                compositeDisposable = disposables,
            )
            runNoDoubleChain(requestBean)
        } catch (e: Exception) {
            // The exception text is included in the custom log message.
            AnalyticsReporter.reportCustomLog("HomeViewModel:executeMorningEveningClockInRewardChain, error=$e")
        }

    }

    /**
     * 执行新用户活动；
     */
    internal fun executeNewUserRewardChain(
        activityPush: TaskPush,
        activity: Activity,
        dlgTmpl: String
    ) {
        // Only this handler passes dlgTmpl to the bean; the others pass an empty string.
        if (!ActivityValidator.isValid(activity)) return
        if (!activityPush.hasTasks()) return
        val taskInfo = activityPush.taskInfo[0]
        val activityId = taskInfo.taskId
        val taskId = taskInfo.coinNum
        val exchangeNum = taskInfo.exchangeNum.toInt()
        val activityRequestBean = RewardRequestBean(
            activity,
            dlgTmpl,
            "31f8ca3d-7b33-4063-97ed-92674f241e4f",
            activityId,
            taskId,
            reportTaskSuccessCallback = {
                val map = ArrayMap<String, String>()
                map["setp"] = "3_got"
                AnalyticsReporter.reportEventWithParams("redpack_fresh", map)
                SpUtils.getInstance().put("key_is_freshman_task_reported", true)
                loadUserInfo()
            },
            chainEndCallback = {
                val map = ArrayMap<String, String>()
                map["setp"] = "6_got_double"
                AnalyticsReporter.reportEventWithParams("redpack_fresh", map)
                loadUserInfo()
            },
            taskHasFinished = {},
            compositeDisposable = disposables,
            bonusAmount = exchangeNum,
        )
        // The remote switch chooses the chain. When enabled, runOneTimeChain runs; otherwise
        // runVideoOnlyChain runs. Either way the same bean and callbacks are used.
        if (ConfigManager.getInstance().isEnabled("new_user_double_reward_switch")) runOneTimeChain(
            activityRequestBean
        )
        else runVideoOnlyChain(activityRequestBean)
    }


    /**
     * 执行今日步数奖励链；
     */
    internal fun executeTodayStepRewardChain(
        activity: Activity, activityPush: TaskPush
    ) {
        // Same guards as the other push handlers. Only the first task is used, and exchangeNum is
        // converted to Int for bonusAmount.
        if (!ActivityValidator.isValid(activity)) return
        if (!activityPush.hasTasks()) return
        val taskInfo = activityPush.taskInfo[0]
        val activityId = taskInfo.taskId
        val taskId = taskInfo.coinNum
        val exchangeNum = taskInfo.exchangeNum.toInt()
        val requestBean = RewardRequestBean(
            activity,
            "",
            "8f6d10c2-f910-4e42-8619-14946041097d",
            activityId,
            taskId,
            reportTaskSuccessCallback = {
                todayStepRewardRepository.saveReward(
                    TodayStepRewardBean(0, null, taskInfo.exchangeNum, 3, null)
                )
                loadUserInfo()
            },
            chainEndCallback = {
                loadUserInfo()
            },
            taskHasFinished = {
                val queue = TaskQueue.getInstance()
                queue.addTask(Runnable {
                    // Saves the same step-reward record as the success callback, through the
                    // shared TaskQueue and without reloading user info.
                    todayStepRewardRepository.saveReward(TodayStepRewardBean(0, null, taskInfo.exchangeNum, 3, null))
                })
                queue.execute()
            },
            compositeDisposable = disposables,
            bonusAmount = exchangeNum,
        )
        runDefaultChain(requestBean)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the guard. After dispose, any subscription later added to this disposable is
        // disposed at once, per RxJava.
        activityPushLoading = false
        if (!disposables.isDisposed) disposables.dispose()
    }

    fun refresh() {
        // The repository cache is cleared before reloading.
        userRepository.clearCache()
        loadUserInfo()
    }

    /**
     * Exposes the shared disposable, so callers can tie their own subscriptions to this view
     * model's lifetime.
     */
    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    fun getFloatingCoinsLiveData(): LiveData<List<Task>> {
        return floatingCoinsLiveData
    }

    // 加载悬浮的活动；
    fun loadFloatingCoins(stepCount: Int) {
        // 步数增加不足 500 时不重新加载
        if (stepCount >= lastStepCount && stepCount - lastStepCount < 500) return
        // The reload runs on a rise of 500 or more, or on any drop. With last at 1000: 1300 is
        // skipped, 1500 reloads, and 900 reloads and resets last to 900.
        lastStepCount = stepCount
        val observable1 =
            userRepository.getUserInfo().flatMap {
                activityConfigRepository.getActivityConfig("a6d20e68-aa6b-4ba9-be6a-96b4ce88c822")
            }
        // Today's date as yyyy-MM-dd selects the coin records stored for the current day.
        val today = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd")
        val observable2 = floatGoldCoinRepository.getGoldCoinList(today)

        // Waits for both the config and today's records, then FloatingCoinMerger combines them
        // using the step count.
        val observable = Single.zip(observable1, observable2, FloatingCoinMerger(stepCount))
        disposables.add(
            ioToMainObservable(observable)
                .subscribe({
                    // Set with value, not postValue, since LiveData allows that only on the main
                    // thread.
                    this.floatingCoins.value = it
                    Logger.info("HomeViewModel", "getFloatingCoins success: $it")
                }, FloatingCoinsErrorLogger)
        )
    }

    fun getFloatGoldCoinLiveData(): LiveData<Task> {
        return floatGoldCoinLiveData
    }

    /**
     * 限时金币活动
     */
    fun getLimitedTimeGoldCoinData(): MutableLiveData<Task> {
        // Returns the mutable instance, so callers can also write it.
        return limitedTimeGoldCoin
    }

    fun loadLimitedGoldCoins() {
        val observable1 = userRepository.getUserInfo().flatMap {
            activityConfigRepository.getRemoteActivityConfig("59992013-bb3c-4647-bd32-1632f6559f5f")
        }
        disposables.add(ioToMainObservable(observable1).subscribe({
            Logger.info("HomeViewModel", "getLimitedGoldCoins success: $it")
            // A null or empty taskInfo leaves the previous list in place. The initial empty list
            // stays until a non-empty result arrives.
            if (it.taskInfo != null && it.taskInfo.isNotEmpty()) {
                this.limitedGoldCoins.value = it.taskInfo
            }
        }, LimitedGoldCoinsErrorLogger))
    }

    fun getLimitedGoldCoinsLiveData(): MutableLiveData<List<Task>> {
        return limitedGoldCoins
    }

    fun getToastMessageLiveData(): LiveData<String> {
        return toastMessageLiveData
    }

    fun getUserInfoLiveData() = userInfoLiveData

    /**
     * 加载用户信息；
     */
    fun loadUserInfo() {
        disposables.add(
            ioToMainObservable(userRepository.getUserInfo()).subscribe({
                Logger.info("HomeViewModel", "getUserInfo: $it")
                // Pair order is total assets first, then today's assets. For example, assets 1200
                // and today 35 give (1200, 35).
                userInfo.value = (it.assets) to (it.currentDayAssets)
            }, UserInfoErrorLogger)
        )
    }

}
