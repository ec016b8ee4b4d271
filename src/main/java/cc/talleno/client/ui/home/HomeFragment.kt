/*
 * Drives a home screen that shows the user's coin total and withdraw progress, a live step count,
 * tappable floating and limited-time coin bubbles, three scrolling banner rows, a grid of activity
 * shortcuts and a native ad card. Almost all data comes from HomeViewModel as LiveData, which the
 * observers set up in onViewCreated copy into fixed TextView slots. Each slot's tag holds the Task
 * it shows, which onClick hands back to the model. onResume reloads user info and, at most every
 * three minutes, the limited-time coins. Listeners are registered with ListenerHub per view and
 * removed in onDestroyView.
 */
package cc.talleno.client.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.main.common.ext.animateProgress
import app.home.HomeActivityItem
import app.listener.ListenerHub
import app.main.common.feature.monitor.StepCounter
import app.main.common.feature.repair.RepairToolHelper
import app.popup.AnalyticsReporter
import cc.talleno.client.R
import cc.talleno.client.databinding.HomeFragmentBinding
import cc.talleno.client.ui.common.TimeChangeReceiverHelper
import com.blankj.utilcode.util.NetworkUtils
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseFragment
import com.android.base.vm.NoViewModel
import app.core.config.ConfigManager
import app.core.util.AppContextHolder
import com.android.core.util.CoinUtils
import app.core.util.PopStats
import app.util2.ScreenUtils
import app.util2.ToastUtils
import com.android.reward.activity.common.CommonRewardActivity
import com.android.reward.activity.scratchcard.ScratchCardActivity
import com.android.reward.activity.watermelon.WaterMelonActivity
import com.android.reward.activity.wheel.WheelActivity
import ads.nativead.NativeAdHelper
import reward.model.Task
import com.android.reward.helper.NativeAdLifecycleHelper
import io.reactivex.disposables.Disposable
import lib.data.core.store.DataManager
import kotlin.math.abs

class HomeFragment : BaseFragment<NoViewModel, HomeFragmentBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment and built by HomeViewModelFactoryProducer; every observer and click
     * handler below goes through this one instance.
     */
    val model: HomeViewModel by viewModels(factoryProducer = HomeViewModelFactoryProducer)
    /**
     * Latest value from the step observable, written on each emission in observeStepCount.
     */
    private var stepCount = 0
    /**
     * Six floating-coin slots in a fixed order; sorted tasks are placed by index, so this order
     * decides which view shows which task.
     */
    private val floatingGoldCoinViews = mutableListOf<TextView>()
    /**
     * Two limited-time slots, filled by index in the same way as the floating ones.
     */
    private val limitedTimeGoldCoinViews = mutableListOf<TextView>()
    private val nativeAdHelper = NativeAdLifecycleHelper(this)

    init {
        // Gives the fragment and a callback that calls model.refresh() to
        // TimeChangeReceiverHelper.
        TimeChangeReceiverHelper(this) {
            model.refresh()
        }
    }

    /**
     * Set after the first native ad request so later loadData calls only reload user info.
     */
    private var adLoaded = false
    /**
     * Kept as fields so onDestroyView can remove the same lambda instances that onCreateView
     * added; a new lambda would not match.
     */
    val homeCoinUpdateListener: () -> Unit = {
        model.loadUserInfo()
    }
    val networkConnectCallback: () -> Unit = {
        loadData()
    }
    /**
     * Starting at -1 makes the first refreshIfDue gap about the current epoch time, far over three
     * minutes, so the first online resume always loads.
     */
    private var lastRefreshTime = -1L
    private var stepCountDisposable: Disposable? = null

    private fun observeTotalCoinsAndProgress() {
        model.getUserInfoLiveData().observe(viewLifecycleOwner) {
            showTotalCoins(it.first)
            showWithdrawProgress(it.second)
        }
    }


    private fun updateRepairToolVisibility() {
        if (RepairToolHelper.shouldHide()) {
            binding.iconView1.visibility = View.INVISIBLE
        } else {
            binding.iconView1.visibility = View.VISIBLE
        }
    }


    private fun showTotalCoins(totalCoins: Long) {
        // The raw coin count and its yuan value, formatted by CoinUtils, fill the format string;
        // parsing it as HTML applies any markup in the resource.
        val yuan = CoinUtils.toYuan(totalCoins)
        binding.textView1.text = HtmlCompat.fromHtml(
            getString(
                R.string.total_coin_value,
                totalCoins.toString(),
                CoinUtils.formatYuan(yuan)
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun showWithdrawProgress(coins: Int) {
        // Passes the coins and the 6000 cap to CoinUtils.limit; the bar and the tooltip both use
        // the returned value with 6000 as the target.
        val limitedCoins = CoinUtils.limit(coins, 6000)
        binding.withdrawLayout.progressBar.animateProgress(limitedCoins)
        // A non-empty "key_has_withdrawn_today" entry in PopStats replaces the progress tip with
        // the withdrawn-today text.
        binding.withdrawLayout.progressTooltips.text = if (
            !TextUtils.isEmpty(PopStats.getString("key_has_withdrawn_today"))
        ) {
            getString(R.string.withdraw_has_withdrawn_today)
        } else {
            HtmlCompat.fromHtml(
                getString(R.string.today_earning_coin_tip, limitedCoins, 6000),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                // Always an empty Bundle, so nothing reads arguments.
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutId() = R.layout.home_fragment


    private fun initFloatingGoldCoinViews() {
        floatingGoldCoinViews.clear()
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv1)
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv10)
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv100)
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv1000)
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv3)
        floatingGoldCoinViews.add(binding.goldCoinsLayout.tv30)
        limitedTimeGoldCoinViews.clear()
        limitedTimeGoldCoinViews.add(binding.goldCoinsLayout.tv300)
        limitedTimeGoldCoinViews.add(binding.goldCoinsLayout.tv500)
    }

    private fun loadData() {
        model.loadUserInfo()
        if (!adLoaded) {
            loadNativeAd()
            adLoaded = true
        }
    }

    // Reloads the limited-time coins at most once every three minutes
    private fun refreshIfDue() {
        // abs means a clock set back by more than three minutes also counts as due. Example: last
        // refresh at 10:00:00, resume at 10:02:00 gives 120000 ms and skips; at 10:03:00 it gives
        // 180000 ms and reloads.
        val timeDiff = abs(System.currentTimeMillis() - lastRefreshTime)
        if (timeDiff >= 3 * 60 * 1000L) {
            model.loadLimitedGoldCoins()
            lastRefreshTime = System.currentTimeMillis()
        }
    }

    private fun loadNativeAd() {
        activity?.let {
            // Requests an ad 20 less than the screen width. The first callback puts the ad view in
            // the card, the second hides and empties the card, and the third removes the close
            // button.
            nativeAdHelper.loadNativeAd(it,
                ScreenUtils.getScreenWidth() - 20,
                "native_home",
                {
                    binding.cardView.visibility = View.VISIBLE
                    binding.cardView.removeAllViews()
                    binding.cardView.addView(it)
                    // The close button is only added when the "banner_fake_close" config flag is
                    // enabled.
                    if (ConfigManager.getInstance().isEnabled("banner_fake_close")) {
                        NativeAdHelper.addCloseButton(binding.cardView)
                    }
                },
                {
                    binding.cardView.visibility = View.GONE
                    binding.cardView.removeAllViews()
                }, {
                    NativeAdHelper.removeCloseButton(binding.cardView)
                })
        }
    }

    override fun onClick(v: View) {
        // Picks the handler by which slot list holds the tapped view. Listeners are only attached
        // right after the tag is set to a Task, so the cast has a Task to read.
        if (floatingGoldCoinViews.contains(v)) {
            activity?.let {
                model.handleFloatGoldCoinClick(it, v.tag as Task)
            }
        } else if (limitedTimeGoldCoinViews.contains(v)) {
            activity?.let {
                model.handleLimitedTimeGoldCoinClick(it, v.tag as Task)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the removals in onDestroyView, so each view registers the callbacks once and
        // drops them when it goes.
        ListenerHub.INSTANCE.addListener(networkConnectCallback)
        ListenerHub.INSTANCE.addListener(homeCoinUpdateListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ListenerHub.INSTANCE.removeListener(networkConnectCallback)
        ListenerHub.INSTANCE.removeListener(homeCoinUpdateListener)
        // Ends the step subscription with the view, since its callback writes to the binding.
        stepCountDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        updateRepairToolVisibility()
        // Runs before the connectivity check, so user info is reloaded even offline.
        loadData()
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(AppContextHolder.getContext(), R.string.net_error_tip)
            // Offline resumes leave lastRefreshTime unchanged, so the next online resume still
            // reloads if three minutes have passed.
            return
        }
        refreshIfDue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeGoldCoinAnimHelper(this, binding)
        // Must run before the observers below, which index into these slot lists.
        initFloatingGoldCoinViews()
        setupCityList()
        setupStreetList()
        setupTreeList()
        setupHomeActivityList()
        // Shows zero placeholders until the user info LiveData emits.
        showWithdrawProgress(0)
        showTotalCoins(0)
        setupButtons()
        observeFloatingCoinTasks()
        observeLimitedTimeTasks()
        observeCoinUpdates()
        observeFloatingCoinRemoval()
        observeLimitedTimeCoinRemoval()
        observeTotalCoinsAndProgress()
        observeStepCount()
    }

    private fun observeStepCount() {
        StepCounter.run {
            start()
            // The subscription is stored in the model's disposables and is also disposed in
            // onDestroyView, so it ends with the view.
            model.getDisposables().add(
                stepObservable().subscribe({
                    // Each emission updates the label and reloads floating coins for the new
                    // count; the activity push needs an attached activity and is skipped
                    // otherwise.
                    stepCount = it
                    binding.textView2.text = it.toString()
                    // load floating gold coins
                    model.loadFloatingCoins(it)
                    activity?.let{activity->
                        model.loadActivityPush(activity, it)
                    }
                }, StepCountErrorLogger).also { stepCountDisposable = it }
            )
        }
    }

    private fun setupHomeActivityList() {
        // Two columns with 10 dp spacing.
        binding.recyclerView1.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView1.addItemDecoration(GridSpaceDecoration.createFromDp(context, 10))
        val homeActivityListAdapter = HomeActivityListAdapter {
            // Every tap is reported with the type name before dispatch, including types the when
            // below ignores.
            AnalyticsReporter.reportEvent("hot_activity", it.homeActivityType.name)
            activity?.let { activity ->
                when (it.homeActivityType) {
                    HomeActivityType.TYPE_TODAY_STEP_REWARD -> {
                        TodayStepRewardActivity.start(activity)
                    }

                    HomeActivityType.TYPE_PK_GAME -> {
                        CommonRewardActivity.launch(
                            activity,
                            "",
                            "https://pk.games.example/daka/",
                            "inter_page"
                        )
                    }

                    HomeActivityType.TYPE_MORNING_EVENING_CLOCK_IN -> {
                        MorningEveningClockInActivity.start(activity)
                    }

                    HomeActivityType.TYPE_WATERMELON -> {
                        WaterMelonActivity.start(
                            activity,
                            "合成大西瓜",
                            "https://app.minigames.example/watermelon/index.html"
                        )
                    }

                    HomeActivityType.TYPE_SCRATCH_CARD -> {
                        ScratchCardActivity.start(
                            activity,
                            "",
                            "https://app.minigames.example/bqj/guaguale/index.html",
                            ScratchCardResultListener(activity),
                            "inter_page"
                        )
                    }

                    HomeActivityType.TYPE_WHEEL -> {
                        WheelActivity.startWithCallback(
                            activity,
                            "",
                            "https://app.minigames.example/bqj/zhuanpan/index.html",
                            "inter_page", WheelResultListener(activity)
                        )
                    }

                    else -> {}
                }
            }
        }
        binding.recyclerView1.adapter = homeActivityListAdapter
        val list = mutableListOf(
            HomeActivityItem.Companion.scratchCardItem(),
            HomeActivityItem.Companion.wheelItem(),
            HomeActivityItem.Companion.todayStepRewardItem(), HomeActivityItem.Companion.clockInItem(),
            HomeActivityItem.Companion.pkGameItem()
        )
        // The five fixed items always show; the watermelon item is added last, and only when
        // DataManager does not mark it hidden.
        if (!DataManager.getInstance().isWatermelonHidden()) {
            list.add(HomeActivityItem.Companion.watermelonItem())
        }
        homeActivityListAdapter.submitList(list)
    }


    private fun setupButtons() {
        binding.iconView2.setOnClickListener(NewHandStrategyClickListener)
        // A tap on the withdraw card opens withdraw through the model.
        binding.withdrawLayout.cardView.setOnClickListener {
            model.openWithdraw()
        }
        // On first layout a hidden repair icon is GONE; later resumes use INVISIBLE through
        // updateRepairToolVisibility.
        if (RepairToolHelper.shouldShow()) {
            binding.iconView1.visibility = View.VISIBLE
        } else {
            binding.iconView1.visibility = View.GONE
        }
        binding.iconView1.setOnClickListener(RepairToolClickListener)
    }

    private fun setupCityList() {
        activity?.let {
            // The three banner rows differ only in the type (1, 2 or 3) given to both the layout
            // manager and the adapter. Each starts a smooth scroll toward position Int.MAX_VALUE /
            // 2, which is 1073741823. With no activity attached the row is left unset.
            binding.recyclerView2.layoutManager =
                HomeScrollLinearLayoutManager(it, 1)
            binding.recyclerView2.adapter = HomeTopScrollAdapter(1)
            binding.recyclerView2.smoothScrollToPosition(Int.MAX_VALUE / 2)
        }
    }

    private fun setupStreetList() {
        activity?.let {
            binding.recyclerView3.layoutManager =
                HomeScrollLinearLayoutManager(it, 2)
            binding.recyclerView3.adapter = HomeTopScrollAdapter(2)
            binding.recyclerView3.smoothScrollToPosition(Int.MAX_VALUE / 2)
        }
    }

    private fun setupTreeList() {
        activity?.let {
            binding.recyclerView4.layoutManager =
                HomeScrollLinearLayoutManager(it, 3)
            binding.recyclerView4.adapter = HomeTopScrollAdapter(3)
            binding.recyclerView4.smoothScrollToPosition(Int.MAX_VALUE / 2)
        }
    }


    private fun observeFloatingCoinTasks() {
        // observe floating gold coins
        model.getFloatingCoinsLiveData().observe(viewLifecycleOwner) {
            // Example: sorted tasks A (with taskId), B (no taskId), C (with taskId) put A in tv1,
            // leave tv10 as it was and put C in tv100. Tasks past the sixth slot are dropped.
            val sortedList = it.sortedWith(ToStringComparator())
            var i = 0
            // The slot index advances for every task, so the first six sorted tasks map to the six
            // views; a bare task (no taskId) leaves its slot's view as it was.
            for (task in sortedList) {
                // Each task keeps its own slot, so skipped tasks leave their view untouched
                if (task.taskId != null) {
                    if (i >= floatingGoldCoinViews.size) break
                    val textView = floatingGoldCoinViews[i]
                    textView.visibility = View.VISIBLE
                    textView.text = task.coinNum.toString()
                    textView.tag = task
                    textView.setOnClickListener(this@HomeFragment)
                }
                i++
            }
        }
    }

    private fun observeFloatingCoinRemoval() {
        model.getFloatGoldCoinLiveData().observe(viewLifecycleOwner) {
            // Hides the slot whose tag equals the emitted task; INVISIBLE keeps its layout space,
            // and no match does nothing.
            floatingGoldCoinViews.find { textView -> textView.tag == it }?.visibility =
                View.INVISIBLE
        }
    }

    private fun observeLimitedTimeCoinRemoval() {
        model.getLimitedTimeGoldCoinData().observe(viewLifecycleOwner) {
            // Same lookup as the floating removal, over the two limited-time slots.
            limitedTimeGoldCoinViews.find { textView -> textView.tag == it }?.visibility =
                View.INVISIBLE
        }
    }

    private fun observeLimitedTimeTasks() {
        model.getLimitedGoldCoinsLiveData().observe(viewLifecycleOwner) {
            // An empty list returns early, so the slots keep what they last showed.
            if (it.isEmpty()) return@observe
            var i = 0
            // Sorted with ValueComparator; the first two tasks fill tv300 and tv500 and any more
            // are dropped. Each slot shows the fixed R.string.hui text, not a coin amount.
            for (task in it.sortedWith(ValueComparator())) {
                if (i >= limitedTimeGoldCoinViews.size) break
                val textView = limitedTimeGoldCoinViews[i]
                textView.visibility = View.VISIBLE
                textView.setText(R.string.hui)
                textView.tag = task
                textView.setOnClickListener(this@HomeFragment)
                i++
            }
        }
    }

    private fun observeCoinUpdates() {
        // Despite the method name, this only passes the model's toast-message LiveData to
        // ToastObserver.
        model.getToastMessageLiveData().observe(viewLifecycleOwner, ToastObserver)
    }
}
