/*
 * Drives the morning and evening clock-in card: a one-second ticker publishes whether it is
 * daytime, the button text comes from today's saved beans and the current hour, and reporting a
 * clock-in loads user info and then an activity config before passing the result to
 * ClockInRewardConsumer. Results reach the UI through LiveData pairs. The mutable half is internal
 * so helper classes in this module can write to it, and the read-only half is exposed. Every
 * subscription is collected in one CompositeDisposable, which onCleared disposes.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.util.AppContextHolder
import app.util2.Logger
import app.core.rx.RxExtensionsKt.ioToMainObservable
import app.core.rx.RxExtensionsKt.ioToMainSingle
import app.repo.common.ActivityConfigRepository
import app.repo.common.DailyBeanRepository
import app.repo.common.UserInfoRepository
import app.util2.DateUtils
import cc.talleno.client.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.home.DayTimeChecker
import app.util.FormatKt.formatHoursMinutesSeconds
import app.util.ThrowableKt.getErrorMessage
import app.util.FormatKt.getTimeAtHour
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * 早晚打卡功能ViewModel
 */
class MorningEveningClockInViewModel(
    internal val activityConfigRepository: ActivityConfigRepository,
    private val userRepository: UserInfoRepository,
    internal val morningEveningClockInRepository: DailyBeanRepository,
) : ViewModel() {

    /**
     * Holds every subscription started here. Once it is disposed in onCleared, anything added
     * later is disposed straight away instead of running.
     */
    internal val disposables = CompositeDisposable()

    /** 是否是早上 */
    internal val isMorningData = MutableLiveData<Boolean?>().apply { value = null }
    /**
     * Starts as null so observers can tell "not checked yet" apart from a real false until the
     * first tick of startMorningCheck.
     */
    val isMorningLiveData: LiveData<Boolean?> = isMorningData

    /** 更新打卡按鈕文案 */
    internal val buttonTextData = MutableLiveData<String?>().apply { value = null }
    /**
     * A null value hides the button because today's clock-in already exists. An empty string means
     * show the default label, and any other value is a sealed countdown.
     */
    val buttonTextLiveData: LiveData<String?> = buttonTextData

    internal val toastData = MutableLiveData<String>()
    val toastLiveData: LiveData<String> = toastData

    /**
     * 打卡成功的回调
     */
    internal val clockInSuccessData = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The save actions set this to true with postValue, which works from the task-queue thread as
     * well as the main thread.
     */
    val clockInSuccessLiveData: LiveData<Boolean> = clockInSuccessData

    /**
     * 开始检查是否是早上，每1秒执行1次
     */
    fun startMorningCheck() {
        // An initial delay of 0 makes the first check fire at once, then once per second until
        // disposed. Calling this twice adds a second, independent ticker.
        val checkObservable = Observable.interval(
            0L, 1L,
            TimeUnit.SECONDS,
        ).map {
            DayTimeChecker.isDaytime()
        }

        disposables.add(
            ioToMainObservable(checkObservable)
                .subscribe({
                    isMorningData.value = it
                    Logger.info(TAG, "checkIsMorning success: $it")
                }, {
                    Logger.error(TAG, "checkIsMorning error: $it")
                })
        )
    }

    /**
     * 更新打卡按钮文本
     */
    fun updateClockInButtonText(isMorning: Boolean) {
        // Only today's beans are fetched, so a clock-in from yesterday never hides today's button.
        val date = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd")
        disposables.add(
            ioToMainSingle(morningEveningClockInRepository.getBeansByDate(date))
                .subscribe({ beans ->
                    val result = beans.any {
                        // These type strings must match the ones written by RewardTaskAction and
                        // SaveClockInRecordAction, or a finished clock-in is never detected.
                        it.type == if (isMorning) {
                            "morning_clock_in"
                        } else {
                            "evening_clock_in"
                        }
                    }
                    // 判断是否在6-12点之间(早打卡)/或18-24点之间(晚打卡)
                    val currentTime = System.currentTimeMillis()
                    // Kotlin ranges include both ends, so exactly 12:00 still counts as morning.
                    // For example, at 09:30 with isMorning true and no morning bean, the text
                    // becomes an empty string.
                    val isInMorningTimeRange = isMorning &&
                            currentTime in getTimeAtHour(6)..getTimeAtHour(12)
                    val isInEveningTimeRange = !isMorning &&
                            currentTime in getTimeAtHour(18)..getTimeAtHour(24)

                    val buttonText = if (isInMorningTimeRange || isInEveningTimeRange) {
                        if (result) {
                            // 已经打卡，不显示按钮
                            null
                        } else {
                            // 显示自定义的文案
                            ""
                        }
                    } else {
                        // 不在规定的判断时间范围内
                        val currentTime = System.currentTimeMillis()
                        // 1.在12-18点之间，显示晚打卡封印中 xx:xx:xx
                        // 2.其他时间段，显示早打卡封印中 xx:xx:xx
                        val buttonText = if (currentTime > getTimeAtHour(12) && currentTime < getTimeAtHour(18)) {
                            // Strictly between 12:00 and 18:00 the evening window is counted down.
                            // At 15:00, for example, the three hours left until 18:00 are
                            // formatted after the sealed label.
                            val restStr =
                                AppContextHolder.getContext()
                                    .getString(R.string.evening_clock_in_are_sealed) +
                                        formatHoursMinutesSeconds(getTimeAtHour(18) - currentTime)
                            restStr
                        } else {
                            // Every other out-of-window time counts down to getTimeAtHour(6). At
                            // 04:00, for example, the label is followed by two hours.
                            val restStr =
                                AppContextHolder.getContext()
                                    .getString(R.string.morning_clock_in_are_sealed) +
                                        formatHoursMinutesSeconds(getTimeAtHour(6) - currentTime)
                            restStr
                        }
                        buttonText
                    }
                    // On a failed read, the previous text stays as it was and the error is only
                    // logged.
                    buttonTextData.value = buttonText
                }, {
                    Logger.error(TAG, "getClockInActionButtonText error: $it")
                })
        )
    }

    /**
     * 随机选择一句早上好/晚上好
     */
    fun getRandomGreeting(isMorning: Boolean): String {
        val dataSource = if (isMorning) {
            morningGreetings
        } else {
            nightGreetings
        }
        // nextInt(until = size) returns a value from 0 to size - 1, so the index is always valid
        // for these non-empty lists.
        val index = Random.nextInt(until = dataSource.size)
        return dataSource[index]
    }

    fun reportClockIn(activity: Activity, isMorning: Boolean) {
        // flatMap asks for the activity config only after user info succeeds, and the user info
        // value itself is dropped. A failure at either step goes to the error branch below instead
        // of the consumer.
        val source = ioToMainSingle(userRepository.getUserInfo()
            .flatMap {
                activityConfigRepository.getActivityConfig("14e801f4-26ad-4b4b-8943-86e61a64a694")
            })

        disposables.add(
            source
                .subscribe(
                    ClockInRewardConsumer(this, isMorning, activity),
                    {
                        // Turns the failure into a user-facing message through the toast LiveData,
                        // and no clock-in is saved.
                        toastData.value = getErrorMessage(it)
                        Logger.error(TAG, "handleClockInBtnClick error: $it")
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The check avoids disposing twice, although CompositeDisposable also tolerates a repeat
        // dispose.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    companion object {
        private val morningGreetings = listOf(
            "人生总有不期而遇的温暖，和生生不息的希望。早安！",
            "絕望的时侯抬头看着希望的光芒其实一直存在。早安！",
            "没有人陪你走一辈子，所以你要适应孤独；没有人会帮你一辈子，所以你要一直奋斗。早安！",
            "拉开窗帘，迎接新的一天。苦和甜来自外界，体味幸福则来自内心。早安！",
            "要成功，就要长期等待而不焦躁，态度从容却保持敏锐，不怕挫折且充满希望。早安！",
            "清晨，含苞欲放的蓓蕾上，晶莹明亮的露珠闪烁着，显得生气勃勃。",
            "当你不再急于否认错误时，你就学到了重要的一课。早安！",
            "不用羡慕别人，因为你不知道下一秒你会得到多少。早安！",
            "以后的路还长，你要继续斗志昂扬。早安！",
            "把身体照顾好，把喜欢的事做好，把重要的人待好，你要的一切都在路上！早安！",
            "岁月里的日常，日常里的你我，清晨的光，发间的香，都是最美的日常。早安，开始元气满满的一天吧！",
            "不要总拿别人的关爱，寻找你的存在。你的存在，永远是由内而外的绽放！早安！",
            "决定一个人成就的，不是天分，也不是运气，而是坚持和付出，是不停地做，重复地做，用心地做。早安！",
            "时间教我，认真爱你。早安！",
            "各自努力，顶峰相见。早安！",
            "生活即是来日方长，所以何惧车遥马慢。早安！",
            "你不一定要逆风翻盘，但请一定向阳而生。早安！",
            "既然在别人的世界里微不足道，何不在自己的世界里熠熠生辉。早安！",
            "你所看到的惊艳，都曾被平庸历练。早安！"
        )
        private val nightGreetings = listOf(
            "不乱于心，不困于情，不畏将来，不念过往，如此，安好。晚安！",
            "做不到别人眼中的强者也没有关系，做到最好的自己就可以，晚安！",
            "愿你一生努力，一生被爱，最想要的都拥有，得不到的都释怀。晚安！",
            "心无杂念，才可安睡，晚安。",
            "就算知道终有离别，也别辜负相遇。晚安。",
            "愿你有人疼，愿你有人爱，愿你不孤单。晚安！",
            "品味人间冷暖，感悟人生悲欢。晚安！",
            "愿你睡后什么都梦不到，而后醒来什么都不惦记。晚安！",
            "用最孤独的时光塑造出最好的自己，才能笑着对别人说那些云淡风轻的过去。晚安！",
            "生命中有太多美好的东西，不适合拥有，只适合藏于心间。晚安！",
            "那些让我们哭过的事，总有一天我们会笑着说出来。晚安！",
            "不管你经历多痛的事情，到最后都会渐渐遗忘。因为，没有什么能敌得过时光。晚安！",
            "没有人会一直顺利，愿你更加强大，然后有一天，你可以笑着讲述那些曾让你哭的瞬间。晚安！",
            "虽然很辛苦，有些路也只能一个人走。晚安！",
            "明天的事，就交给明天的我吧。晚安！",
            "该勇敢的时候，希望你不要迟疑。晚安！",
            "乐观和爱，才是生活的解药。晚安！",
            "未曾哭过长夜的人，不足以语人生。晚安！"
        )

        private const val TAG = "ClockInViewModel"
    }
}
