/*
 * Holds the state of a withdraw screen as LiveData: balance, daily status, bound flag, selectable
 * amounts, countdown text, toasts and a login flag. Repository calls run through ioToMainSingle,
 * and their subscriptions go into one CompositeDisposable that onCleared disposes. selectMoney
 * keeps exactly one amount checked, and requiredAmount follows it. withdraw checks login,
 * agreement, balance against the checked price and a daily flag, in that order. It then runs a
 * SimpleVideoHandler → WithdrawHandler → EndHandler chain, and when the chain calls back, assets
 * and user info are reloaded.
 */
package cc.talleno.client.ui.mine

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import cc.talleno.client.R
import com.android.reward.rewardchain.RewardRequestBean
import reward.model.SilverUser
import reward.chain.SimpleVideoHandler
import reward.chain.WithdrawHandler
import app.repo.common.UserInfoRepository
import app.core.util.AppContextHolder
import app.core.util.PopStats
import app.util2.Logger
import app.util2.SpUtils
import app.core.rx.RxExtensionsKt.ioToMainObservable
import app.core.rx.RxExtensionsKt.ioToMainSingle
import app.util.FormatKt.formatMinutesSeconds
import app.util.ThrowableKt.getErrorMessage
import reward.chain.EndHandler
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WithdrawViewModel(private val userRepository: UserInfoRepository) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Starts as null; withdraw treats a null balance as 0.
     */
    val assets: MutableLiveData<Long?> = MutableLiveData<Long?>().apply {
        this.value = null
    }

    val userStatusData: LiveData<Int>
        get() = userStatus

    private val userStatus = MutableLiveData<Int>()

    /**
     * Read once at construction; after that only bindWx changes it, setting it to true.
     */
    val wxBound: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = (userRepository.isSilverUser())
    }

    /**
     * When the repository reports a bound user, cachedSilverUser must be non-null, or construction
     * throws.
     */
    val userInfoData: MutableLiveData<SilverUser?> = MutableLiveData<SilverUser?>().apply { value = if (wxBound.value == true) userRepository.cachedSilverUser!! else null }

    /**
     * Exactly one item starts checked; requiredAmount and withdraw both rely on one checked item
     * existing.
     */
    val moneyItems: MutableLiveData<List<WithdrawMoneyListAdapter.WithdrawMoneyItem>> = MutableLiveData<List<WithdrawMoneyListAdapter.WithdrawMoneyItem>>().apply {
        this.value = listOf(
                WithdrawMoneyListAdapter.WithdrawMoneyItem("0.3元", 3000, true),
                WithdrawMoneyListAdapter.WithdrawMoneyItem("50元", 500000, false),
                WithdrawMoneyListAdapter.WithdrawMoneyItem("100元", 1000000, false)
        )
    }

    /**
     * Runs again on each moneyItems change and throws if nothing is checked; after 50元 is selected
     * it emits 500000.
     */
    val requiredAmount: LiveData<Long> = Transformations.map(moneyItems) {
        val bean = it.firstOrNull { item -> item.checked }!!
        bean.price
    }

    private val toastMessage: MutableLiveData<String> = MutableLiveData()

    val toastMessageData: LiveData<String>
        get() = toastMessage

    val countdownTextLiveData: MutableLiveData<String> = MutableLiveData<String>().apply { this.value = "" }

    //需要登录
    val loginRequired: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { this.value = false }

    fun startCountdown() {
        val settings = SpUtils.getInstance()
        val timestamp = settings.getLong("key_first_enter_timestamp")
        // The deadline is the stored timestamp plus 3000 * 60 * 2 = 360000 ms; once that has
        // passed, the withdraw text is shown at once.
        val end = timestamp + 3000 * 60 * 2
        if (end < System.currentTimeMillis()) {
            countdownTextLiveData.value = AppContextHolder.getContext().getString(R.string.withdraw_5s)
        } else {
            // Ticks every second starting at once; when no whole second remains the mapper throws,
            // ending the stream, and the error branch shows the withdraw text.
            val countDownRx = ioToMainObservable(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(Function<Long, String> { _ ->
                        val millis: Long = end - System.currentTimeMillis()
                        // Integer division: 1500 ms left gives 1 and shows a time, while 900 ms
                        // gives 0 and ends the countdown, so the last partial second is never
                        // shown.
                        val second = millis / 1000
                        if (second <= 0) {
                            throw Exception()
                        }
                        formatMinutesSeconds(millis) + AppContextHolder.getContext().getString(R.string.tx_to_bind)
                    }))
                    .subscribe({
                        countdownTextLiveData.value = it
                    }, {
                        countdownTextLiveData.value = AppContextHolder.getContext().getString(R.string.withdraw_5s)
                    })
            // Disposed with the rest in onCleared, which stops the ticking.
            disposables.add(countDownRx)
        }
    }

    /**
     * Subscribes to the repository login directly; on success it marks the account bound and
     * stores the user, and on failure it adds the error message to the toast.
     */
    fun bindWx() {
        userRepository.loginWithAuthUser()
                .subscribe({
                    wxBound.value = (true)
                    userInfoData.value = (it)
                    toastMessage.value = (AppContextHolder.getContext().getString(R.string.tx_wx_bound_success))
                    Logger.info(TAG, "bindWx success: $it")
                }, {
                    toastMessage.value = (AppContextHolder.getContext().getString(R.string.tx_wx_bound_failed) + getErrorMessage(it))
                    Logger.info(TAG, "bindWx error: $it")
                })
                .let {
                    disposables.add(it)
                }
    }

    // Resets the repository's user info, then loads it again
    fun reloadUserInfo() {
        userRepository.clearCache()
        loadUserInfo()
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    /**
     * Publishes the user's currentDayAssets as userStatus; errors are only logged.
     */
    fun loadUserInfo() {
        ioToMainSingle(userRepository.userInfo)
                .subscribe(Consumer {
                    Logger.info(TAG, "getUserInfo: $it")
                    userStatus.value = (it.currentDayAssets)
                }, UserInfoErrorHandler)
                .let {
                    disposables.add(it)
                }
    }

    /**
     * Picking the checked item does nothing. Otherwise it builds a new list: the picked item is
     * copied as checked, the old checked one is copied as unchecked and the rest are reused. For
     * example [0.3✓, 50, 100] with 100 picked gives [0.3, 50, 100✓].
     */
    fun selectMoney(bean: WithdrawMoneyListAdapter.WithdrawMoneyItem) {
        if (bean.checked) {
            return
        }
        val value1 = moneyItems.value!!
        val value2 = ArrayList<WithdrawMoneyListAdapter.WithdrawMoneyItem>()
        value1.forEach { item ->
            if (item == bean) {
                value2.add(item.copy(item.money, item.price, true))
            } else if (item.checked) {
                value2.add(item.copy(item.money, item.price, false))
            } else {
                value2.add(item)
            }
        }
        moneyItems.value = (value2)
    }

    /**
     * Stores the fetched balance in assets; errors are only logged, so assets keeps its earlier
     * value.
     */
    fun loadAssets() {
        ioToMainSingle(userRepository.assetsBalance)
                .subscribe(Consumer<Long> {
                    assets.value = (it)
                    Logger.info(TAG, "getAssets success: $it")
                }, AssetsErrorHandler)
                .let {
                    disposables.add(it)
                }
    }

    fun clearLoginRequired() {
        loginRequired.value = (false)
    }

    fun withdraw(activity: Activity, agreedProtocol: Boolean, adPosition: String) {
        // Each check that fails returns early, either raising loginRequired or posting a toast.
        if (!userRepository.isSilverUser()) {
            loginRequired.value = (true)
            return
        }
        if (!agreedProtocol) {
            toastMessage.value = (AppContextHolder.getContext().getString(R.string.tx_agree_protocol))
            return
        }

        // A balance of 4000 against a checked price of 3000 passes; a balance still null counts as
        // 0 and fails.
        val balance = assets.value ?: 0L
        val itemList = moneyItems.value!!
        val amount = itemList.firstOrNull { it.checked }!!.price
        if (balance < amount) {
            toastMessage.value = (AppContextHolder.getContext().getString(R.string.tx_not_enough_balance))
            return
        }
        // Any non-empty value stored under this key blocks the withdrawal.
        if (!TextUtils.isEmpty(PopStats.getString("key_has_withdrawn_today"))) {
            toastMessage.value = (AppContextHolder.getContext().getString(R.string.tx_limit_withdraw))
            return
        }

        // The request carries the amount as an Int and the view model's disposables; its callback
        // refreshes the balance and the daily status.
        val rewardRequestBean = RewardRequestBean(activity, adPosition, rewardAmount = amount.toInt(), compositeDisposable = disposables) {
            loadAssets()
            loadUserInfo()
        }
        val videoHandler = SimpleVideoHandler()
        val withdrawHandler = WithdrawHandler()
        val chainEndHandler = EndHandler()
        // Links the handlers so the request goes from video to withdraw to the end handler,
        // starting with video.
        videoHandler.setNext(withdrawHandler)
        withdrawHandler.setNext(chainEndHandler)
        videoHandler.handle(rewardRequestBean)
    }

    /**
     * Both error consumers only log, so no UI state changes when a load fails.
     */
    object AssetsErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.error(TAG, "getAssets error: $t")
        }
    }

    object UserInfoErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.error(TAG, "getUserInfo error: $t")
        }
    }

    companion object {
        private const val TAG = "WithdrawViewModel"
    }
}
