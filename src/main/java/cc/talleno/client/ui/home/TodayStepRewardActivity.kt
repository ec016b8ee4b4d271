/*
 * Screen that shows today's step stats, a daily-step chart and a three-column grid of reward
 * tasks, all fed by TodayStepRewardViewModel. onCreate sets up the views and registers every
 * LiveData observer before it starts the three loads, so the first results reach views that are
 * ready. The grid moves between loading, shown and error layouts, driven by the config, loading
 * and retry paths. A tapped item goes to the view model, whose selectedItem updates flow back into
 * the grid. An interstitial ad helper tied to this activity loads an ad on create.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cc.talleno.client.R
import cc.talleno.client.databinding.TodayStepRewardActivityBinding
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.android.reward.helper.InterstitialAdLifecycleHelper
import com.jaeger.library.StatusBarUtil
import app.data.TodayStepRewardTask
import app.popup.ViewModelFactories
import lib.base.core.util.DimensionUtils
import app.util2.NumberUtils

class TodayStepRewardActivity : BaseActivity<NoViewModel, TodayStepRewardActivityBinding>() {

    private val model: TodayStepRewardViewModel by viewModels {
        ViewModelFactories.provideFactory()
    }

    private lateinit var adapter: TodayStepRewardRedBagsListAdapter
    private val interstitialAdHelper = InterstitialAdLifecycleHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.viewVerticalDivider)
        StatusBarUtil.setDarkMode(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The adapter is lateinit and is read by the grid observers, so setupRedBagRecyclerView
        // must run before them.
        setupRetryButton()
        bindTopItemLabels()
        setupRedBagRecyclerView()
        observeStats()
        observeRedBags()
        observeTaskUpdates()
        observeToasts()
        observeDailyStepList()
        observeErrorState()
        // The loads come last so that every emission already has an observer.
        model.loadStepCount()
        model.loadActivityConfigs()
        model.loadDailyStepList()
        interstitialAdHelper.loadAd(this, "inter_page")
    }

    private fun observeStats() {
        model.stepCount.observe(this) {
            binding.topItemTwo.secondText.text = it.toString()
        }
        // The raw reward is divided by 1000 before formatting, so 2500 becomes 2.5.
        model.rewardData.observe(this) { reward ->
            binding.topItemThree.secondText.text = NumberUtils.formatNumber(reward / 1000.0, 1, false, 0)
        }
        model.distanceData.observe(this) {
            binding.topItemFourth.secondText.text = it.toString()
        }
        model.calorieData.observe(this) {
            binding.topItemOne.secondText.text = it.toString()
        }
    }

    private fun observeTaskUpdates() {
        model.selectedItem.observe(this) { task ->
            if (task == null) {
                return@observe
            }
            // Builds a new list that swaps in the updated task wherever taskId matches. Other
            // items are kept in order, and if no id matches the content stays the same.
            val updatedList = ArrayList<TodayStepRewardTask>()
            adapter.currentList.forEach { item ->
                if (item.taskId == task.taskId) {
                    updatedList.add(task)
                } else {
                    updatedList.add(item)
                }
            }
            // Submitting a fresh list rather than mutating currentList gives the adapter a new
            // instance to diff against.
            adapter.submitList(updatedList)
        }
    }

    private fun setupRetryButton() {
        // Retry hides the error layout, shows loading and reloads only the configs. Step counts
        // and the chart are not refetched.
        binding.layoutError.actionButton.setOnClickListener {
            binding.layoutError.root.visibility = View.INVISIBLE
            binding.layoutLoading.root.visibility = View.VISIBLE
            binding.rvSpList.visibility = View.INVISIBLE
            model.loadActivityConfigs()
        }
    }

    private fun setupRedBagRecyclerView() {
        binding.rvSpList.layoutManager = GridLayoutManager(this, 3)
        // Clicks are passed to the view model together with this activity.
        adapter = TodayStepRewardRedBagsListAdapter { item ->
            model.onTaskClicked(this, item)
        }
        // With no item animator, replaced items are redrawn without change animations.
        binding.rvSpList.itemAnimator = null
        binding.rvSpList.addItemDecoration(
            GridSpaceDecoration(
                DimensionUtils.dpToPx(this, 36f),
                0,
                DimensionUtils.dpToPx(this, 20f),
                DimensionUtils.dpToPx(this, 20f),
                0,
                0
            )
        )
        binding.rvSpList.adapter = adapter
    }

    /**
     * Each second text starts with the unit string until its stat observer overwrites it with a
     * value.
     */
    private fun bindTopItemLabels() {
        binding.topItemTwo.secondText.setText(R.string.bottom_item_unit)
        binding.topItemTwo.firstText.setText(R.string.bottom_item_four)
        binding.topItemThree.secondText.setText(R.string.bottom_item_unit)
        binding.topItemThree.firstText.setText(R.string.bottom_item_one)
        binding.topItemFourth.secondText.setText(R.string.bottom_item_unit)
        binding.topItemFourth.firstText.setText(R.string.bottom_item_three)
        binding.topItemOne.secondText.setText(R.string.bottom_item_unit)
        binding.topItemOne.firstText.setText(R.string.bottom_item_two)
    }

    override fun getLayoutId(): Int {
        return R.layout.today_step_reward_activity
    }

    private fun observeDailyStepList() {
        model.dailyStepList.observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.chartView.setDailyStepList(list)
            }
        }
    }

    private fun observeRedBags() {
        model.activityConfigs.observe(this) { data ->
            binding.layoutLoading.root.visibility = View.INVISIBLE
            binding.rvSpList.visibility = View.VISIBLE
            binding.layoutError.root.visibility = View.INVISIBLE
            adapter.submitList(data)
        }
    }

    private fun observeErrorState() {
        // A true value switches to the error layout, which the retry button leaves again. A false
        // value changes nothing.
        model.loading.observe(this) { value ->
            if (value) {
                binding.layoutError.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.INVISIBLE
                binding.rvSpList.visibility = View.INVISIBLE
            }
        }
    }

    private fun observeToasts() {
        // The shared singleton observer is used, so no per-activity state is held.
        model.toastMessage.observe(this, ToastMessageObserver)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TodayStepRewardActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
