/*
 * Drives a daily-step home screen. It exposes today's step count with derived figures, a list of
 * step-reward tasks and a per-day step history, all as LiveData fed by RxJava Singles. Each load
 * method zips several Singles from the step counter and the repositories, and hands the combined
 * result to one of three private helper objects. Every subscription goes into one
 * CompositeDisposable that onCleared disposes. Clicking a task either sets a toast message or, for
 * an available task, sends a reward request through a handler chain whose callbacks save the
 * reward and publish a copy of the task marked REWARDED.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.data.TodayStepRewardBean
import app.data.TodayStepRewardTask
import app.data.repo.RewardRepository
import app.step.core.service.counter.StepCounterManager
import cc.talleno.client.R
import cc.talleno.client.model.TodayStepRewardTaskType
import com.android.reward.rewardchain.RewardRequestBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrivel.counter.bean.TodayStepData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import kotlin.math.roundToInt
import reward.chain.RedPackHandler
import reward.chain.RewardChainKt.buildDefaultChain
import reward.model.Task
import reward.model.TaskPush
import app.repo.common.ActivityConfigRepository
import app.repo.common.UserInfoRepository
import app.core.rx.RxExtensionsKt.ioToMainObservable
import lib.base.common.task.TaskQueue
import app.core.util.AppContextHolder
import app.core.util.DateFormatter
import app.util2.Logger
import app.util2.SpUtils

/**
 * Nothing loads on construction; the owner must call loadStepCount, loadActivityConfigs and
 * loadDailyStepList.
 */
class TodayStepRewardViewModel(
    private val activityConfigRepository: ActivityConfigRepository,
    private val todayStepRewardRepository: RewardRepository,
    private val userRepository: UserInfoRepository
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val _stepCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val stepCount: LiveData<Int> = _stepCount

    /**
     * Each step counts as 0.5, and the two maps below derive from this value. For example, 2000
     * steps give 1000.0 here, then distance round(1000.0 / 1000.0 / 0.102) = round(9.80) = 10 and
     * calorie round(1.0 * 66.6) = 67. It starts at 0.0 because _stepCount is seeded with 0.
     */
    val rewardData: LiveData<Double> = Transformations.map(stepCount) {
        it * 0.5
    }

    // 由 rewardData 换算距离
    val distanceData: LiveData<Int> = Transformations.map(rewardData) {
        (((it / 1000.0) / 0.102).roundToInt())
    }

    // 由 rewardData 换算热量
    val calorieData: LiveData<Int> = Transformations.map(rewardData) {
        (((it / 1000.0) * 66.6).roundToInt())
    }

    /**
     * 今日步数奖励任务列表
     */
    private val _activityConfigs = MutableLiveData<List<TodayStepRewardTask>>().apply { value = emptyList() }
    val activityConfigs: LiveData<List<TodayStepRewardTask>> = _activityConfigs

    /**
     * toast文本
     */
    private val _toastMessage: MutableLiveData<String> = MutableLiveData()
    val toastMessage: LiveData<String> = _toastMessage

    /**
     * Holds a flagged copy of the task just rewarded; written with postValue from the reward
     * callbacks, so it may be set off the main thread.
     */
    private val _selectedItem = MutableLiveData<TodayStepRewardTask?>().apply { value = null }
    val selectedItem: LiveData<TodayStepRewardTask?> = _selectedItem

    private val _dailyStepList = MutableLiveData<List<TodayStepData>>().apply { value = emptyList() }
    val dailyStepList: LiveData<List<TodayStepData>> = _dailyStepList

    /**
     * Public and mutable; the only write in this class is in the error branch of
     * loadActivityConfigs.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 加载步数活动配置
     */
    fun loadActivityConfigs() {

        // The config request starts only after the user info Single succeeds, and flatMap discards
        // the user info value itself; a user info failure fails the whole zip below.
        val activityConfig =
            userRepository.getUserInfo()
                .flatMap { activityConfigRepository.getActivityConfig("8f6d10c2-f910-4e42-8619-14946041097d") }

        val todayStepCount = StepCounterManager.getTodayStepCount()

        // The reward lookup key uses yyyy-MM-dd, so rewards are fetched for the current calendar
        // day only.
        val today = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")
        val rewardList =
            todayStepRewardRepository.getRewardList(today)

        // Single.zip waits for all three sources and calls combineTasks once; if any source
        // errors, the error branch runs instead and _activityConfigs keeps its previous value.
        val activityConfigs: Single<List<TodayStepRewardTask>> =
            Single.zip(
                activityConfig,
                todayStepCount,
                rewardList,
                Function3 { taskInfo: TaskPush, currentStep: Int, todayStepRewardBeanList: List<TodayStepRewardBean> ->
                    TaskMerger.combineTasks(taskInfo, currentStep, todayStepRewardBeanList)
                }
            )
        // Results are set with .value, which LiveData allows only on the main thread, so the
        // wrapped Single has to deliver there.
        disposables.add(
            ioToMainObservable(activityConfigs).subscribe({ t: List<TodayStepRewardTask> ->
                _activityConfigs.value = t
                Logger.info("TodayStepViewModel", "getActivityConfig success: $t")
            }) { t: Throwable ->
                loading.value = true
                Logger.error("TodayStepViewModel", "getActivityConfig error: $t")
            }
        )
    }

    fun loadDailyStepList() {
        // Stored records arrive as a JSON string; StepListParser turns them into at most six
        // entries, one per day, and yields an empty list on bad JSON rather than an error.
        val records =
            StepCounterManager.getDailyStepRecords()
                .map { StepListParser.parse(it) }
        // WeekStepMerger puts the live count in as today's entry and fills a six-day window ending
        // today.
        val weekStepDataList = Single.zip(
            records,
            StepCounterManager.getTodayStepCount(),
            BiFunction { dailyStepList: List<TodayStepData>, todayStep: Int ->
                WeekStepMerger.merge(dailyStepList, todayStep)
            }
        )
        // On error the previous list stays in place.
        disposables.add(
            ioToMainObservable(weekStepDataList).subscribe({
                _dailyStepList.value = it
                Logger.info("TodayStepViewModel", "getDailyStepList success: $it")
            }, {
                Logger.error("TodayStepViewModel", "getDailyStepList error: $it")
            })
        )
    }


    /**
     * 加载今日步数
     */
    fun loadStepCount() {
        // Only _stepCount is written; rewardData, distanceData and calorieData recompute through
        // their maps for any active observer.
        disposables.add(
            ioToMainObservable(StepCounterManager.getTodayStepCount())
                .subscribe({
                    _stepCount.value = it
                    Logger.info("TodayStepViewModel", "getStepCount success: $it")

                }, {
                    Logger.info("TodayStepViewModel", "getStepCount error: $it")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every pending load and reward subscription; CompositeDisposable
        // disposes at once any Disposable added after this.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun onTaskClicked(activity: Activity, item: TodayStepRewardTask) {
        // Only AVAILABLE starts a reward request; REWARDED and UNAVAILABLE just set a toast
        // string, and any other type does nothing.
        when (item.todayStepRewardTaskType) {
            TodayStepRewardTaskType.REWARDED -> {
                _toastMessage.value =
                    AppContextHolder.getContext().getString(R.string.main_home_received)
            }
            TodayStepRewardTaskType.UNAVAILABLE -> {
                _toastMessage.value =
                    AppContextHolder.getContext().getString(R.string.main_home_not_enough_steps)
            }
            TodayStepRewardTaskType.AVAILABLE -> {
                reportTodayStepRewardTask(activity, item)
            }
            else -> {
            }
        }
    }

    fun reportTodayStepRewardTask(
        activity: Activity,
        item: TodayStepRewardTask
    ) {
        val taskId = item.taskId
        val coinNum = item.coinNum
        // Only this Int form goes into the request's bonusAmount; the saved beans below keep the
        // original exchangeNum.
        val exchangeNum = item.exchangeNum.toInt()
        // 任务上报成功后记录领取状态
        val reportTaskSuccess = {
            todayStepRewardRepository.saveReward(
                TodayStepRewardBean(0, null, item.exchangeNum, 3, null)
            )
            val cloneItem = item.copy()
            cloneItem.todayStepRewardTaskType =
                TodayStepRewardTaskType.REWARDED

            _selectedItem.postValue(cloneItem)
            Unit
        }
        // 任务已完成时同样记录领取状态
        val taskHasFinished: () -> Unit = {
            val poster = TaskQueue.getInstance()
            poster.addTask {
                // Saving a bean with this task's exchangeNum makes TaskMerger mark the task
                // REWARDED on the next loadActivityConfigs, since it matches rewards by
                // exchangeNum alone. Both callbacks do the same work; this one runs it as a job in
                // TaskQueue.
                todayStepRewardRepository.saveReward(
                    TodayStepRewardBean(0, null, item.exchangeNum, 3, null)
                )
                // A copy is flagged so the task object held in activityConfigs is not changed;
                // observers of selectedItem get the new state instead.
                val cloneItem = item.copy()
                cloneItem.todayStepRewardTaskType =
                    TodayStepRewardTaskType.REWARDED
                _selectedItem.postValue(cloneItem)
            }
            poster.execute()
        }

        // The callbacks and the shared disposables travel inside the request, so the chain reports
        // back through reportTaskSuccess or taskHasFinished.
        val rewardRequestBean = RewardRequestBean(
            activity = activity,
            activityId = "8f6d10c2-f910-4e42-8619-14946041097d",
            taskId = taskId,
            rewardAmount = coinNum,
            bonusAmount = exchangeNum,
            reportTaskSuccessCallback = reportTaskSuccess,
            taskHasFinished = taskHasFinished,
            compositeDisposable = disposables
        )
        // RedPackHandler takes the request first, with the default chain attached as its next
        // handler, so setNext has to happen before handle.
        val redPackHandler = RedPackHandler().also {
            it.setNext(buildDefaultChain())
        }
        redPackHandler.handle(rewardRequestBean)
    }

    private object StepListParser {

        /**
         * Subclassing TypeToken keeps the generic List<TodayStepData> type at runtime so Gson can
         * build the element objects.
         */
        private class StepListTypeToken : TypeToken<List<TodayStepData>>()

        fun parse(json: String): List<TodayStepData> {
            return try {
                // groupBy keeps the first-seen order of days, and each group is non-empty, so
                // maxByOrNull cannot yield null there. For example, day A with 300 and 800 steps
                // plus day B with 500 become [A:800, B:500].
                Gson().fromJson<List<TodayStepData>>(
                    json,
                    StepListTypeToken().type
                )
                    // 按day分组
                    .groupBy { it.today }
                    // 然后获取对应组内比较大的数值
                    .map { map -> map.value.maxByOrNull { it.step }!! }
                    .let {
                        // Keeps the last six days in record order; with ten days the first four
                        // are dropped.
                        if (it.size > 6) {
                            it.takeLast(6)
                        } else {
                            it
                        }
                    }
            } catch (e: Exception) {
                // Any exception while parsing or grouping yields an empty history instead of an
                // error in the zip.
                emptyList()
            }
        }
    }

    private object WeekStepMerger {
        fun merge(list: List<TodayStepData>, todayStep: Int): List<TodayStepData> {
            // Copies the list so the add and remove below leave the parsed input alone; its
            // elements are still changed by the date reformat at the end.
            val result = list.toMutableList()
            val today = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")
            // 已有今天的记录时，移除最后一条
            if (result.any { it.today == today }) {
                // Drops the final entry before today's live entry is appended, so today is not
                // listed twice when the stored today entry is last.
                result.removeLast()
            }

            // 合成实时步数到数据集合中
            val element = TodayStepData().apply {
                this.step = todayStep.toLong()
                this.today = today
            }
            result.add(element)

            // Called with offsets -5 through 0 to build six date strings in yyyy-MM-dd.
            val yyyy_MM_dd: (Int) -> String = {
                val dateTime = DateFormatter.offsetDate(it, "yyyy-MM-dd")
                dateTime
            }

            val day1 = yyyy_MM_dd(-5)
            val day2 = yyyy_MM_dd(-4)
            val day3 = yyyy_MM_dd(-3)
            val day4 = yyyy_MM_dd(-2)
            val day5 = yyyy_MM_dd(-1)
            val day6 = yyyy_MM_dd(0)

            // 缺省情况下，补全日期和没有相关的数据
            val dataCompleteList = listOf(day1, day2, day3, day4, day5, day6)


            // 过滤首次进入app之前的日期
            val filterCompletedList = mutableListOf<TodayStepData>()
            // yyyy-MM-dd strings sort the same way as dates, so plain string compareTo decides
            // whether a day is on or after the first-enter date. Earlier days are left out, which
            // gives fewer than six entries for a new user.
            dataCompleteList.forEach { date: String ->
                val compareResult =
                    date.compareTo(
                        DateFormatter.format(
                            SpUtils.getInstance().getLong("key_first_enter_timestamp"), "yyyy-MM-dd"
                        )
                    )
                // A day with no record gets a fresh TodayStepData with only its date set.
                if (compareResult >= 0) {
                    // 存在，单独查找
                    val todayStepDataObj =
                        result.firstOrNull { it.today == date } ?: TodayStepData().apply {
                            this.today = date
                        }
                    filterCompletedList.add(todayStepDataObj)
                }
            }

            // 日期格式转换为 MM/dd
            val holderCompletedList = filterCompletedList.map { p ->
                p.apply {
                    // apply changes each object in place, so these entries, which may be shared
                    // with result and the parsed list, now carry MM/dd; a date ending -03-07
                    // becomes 03/07.
                    this.today =
                        DateFormatter.format(DateFormatter.parse(p.today, "yyyy-MM-dd"), "MM/dd")
                }
            }

            return holderCompletedList
        }
    }

    /**
     * Turns each configured Task into a TodayStepRewardTask with a state, keeping the config
     * order.
     */
    private object TaskMerger {
        fun combineTasks(
            taskInfo: TaskPush,
            currentStep: Int,
            rewardList: List<TodayStepRewardBean>
        ): List<TodayStepRewardTask> {
            val result = mutableListOf<TodayStepRewardTask>()
            taskInfo.taskInfo.forEach { item: Task ->
                val rewarded =
                    rewardList.any { p: TodayStepRewardBean -> item.exchangeNum == p.exchangeNum }
                // A saved reward wins over the step count: a task already claimed stays REWARDED
                // even if the current steps are lower.
                if (rewarded) {
                    val rewardItem = TodayStepRewardTask.FACTORY.from(
                        item,
                        TodayStepRewardTaskType.REWARDED
                    )
                    result.add(rewardItem)
                } else {
                    // 比较当前步数和兑换步数的大小，如果前者小，表示不可用
                    if (currentStep < item.exchangeNum.toInt()) {
                        // Example: with 3000 steps, a task at 5000 is UNAVAILABLE and one at 3000
                        // is AVAILABLE, since an equal count is enough.
                        val unavailableItem = TodayStepRewardTask.FACTORY.from(
                            item,
                            TodayStepRewardTaskType.UNAVAILABLE
                        )
                        result.add(unavailableItem)
                    } else {
                        val availableItem =
                            TodayStepRewardTask.FACTORY.from(
                                item,
                                TodayStepRewardTaskType.AVAILABLE
                            )
                        result.add(availableItem)
                    }
                }
            }
            return result
        }
    }
}
