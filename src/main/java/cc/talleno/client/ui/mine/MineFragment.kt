/*
 * Builds the "mine" profile tab: a toolbar with a settings menu, avatar and user-name header, coin
 * and cash cards, a four-column shortcut grid, list cards and a native ad slot. MineViewModel
 * holds the data. Each load goes through refresh(), which runs on every resume and on each
 * ListenerHub callback. The fragment watches the view model's LiveData with viewLifecycleOwner and
 * rewrites the header, cards and toasts on each emission. Clicks go either to Activity launches
 * through the application context or back into the view model (checkLogin, bindWx, fetchUserInfo),
 * whose results come back through the same observers.
 */
package cc.talleno.client.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import app.listener.ListenerHub
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import cc.talleno.client.R
import cc.talleno.client.databinding.MineFragmentBinding
import cc.talleno.client.ui.common.DebugActivity
import cc.talleno.client.ui.lock.LockScreenConfigActivity
import cc.talleno.client.ui.main.MainActivity
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseFragment
import com.android.base.vm.NoViewModel
import com.android.reward.helper.NativeAdLifecycleHelper
import com.bumptech.glide.request.RequestOptions
import app.core.config.ConfigManager
import com.blankj.utilcode.util.ClipboardUtils
import lib.base.common.util.ContactUtils
import app.util2.ScreenUtils
import app.util2.ToastUtils
import com.blankj.utilcode.util.Utils
import ads.nativead.NativeAdHelper
import lib.data.core.store.DataManager

class MineFragment : BaseFragment<NoViewModel, MineFragmentBinding>(), View.OnClickListener {
    /**
     * Scoped to this fragment and built through ViewModelFactories; the base class's own view
     * model slot is NoViewModel, so all screen data comes from here.
     */
    private val model by viewModels<MineViewModel> { ViewModelFactories.create() }
    /**
     * Created with the fragment itself so it can follow this fragment's lifecycle for the ad it
     * loads.
     */
    private val adLifecycleHelper = NativeAdLifecycleHelper(this)

    private fun refresh() {
        model.fetchUserInfo()
    }

    /**
     * Kept in a field so that the same lambda object is passed to addListener and removeListener;
     * a fresh lambda at removal time would not match the registered one.
     */
    private val networkConnectCallback = { refresh() }

    companion object {
        /**
         * Attaches an empty argument Bundle; the fragment reads no arguments.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.mine_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered when the view is created and removed in onDestroyView, so the callback is
        // live only while a view exists.
        ListenerHub.INSTANCE.addListener(networkConnectCallback)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the addListener in onCreateView; without it the hub would keep calling
        // refresh() into a destroyed view.
        ListenerHub.INSTANCE.removeListener(networkConnectCallback)
    }

    override fun onResume() {
        super.onResume()
        // 刷新数据
        refresh()
        // The debug card starts GONE in bindMineItems and is shown once the flag reaches 10, so 9
        // leaves it hidden and 10 shows it. Nothing here hides it again later in the same view's
        // life.
        if (DebugActivity.getDebugFlag() >= 10) {
            binding.mineItemDebug.root.visibility = View.VISIBLE
        }
    }

    private fun loadNativeAd() {
        // Skipped when the fragment is detached. Width is screen width in dp minus 14, so a 360 dp
        // screen asks for a 346 dp ad.
        activity?.let { activity ->
            adLifecycleHelper.loadNativeAd(
                activity = activity,
                adSize = ScreenUtils.getScreenWidthDp() - 14,  // 自定义宽度
                adPosition = "native_home",
                adReady = { adView ->
                    // 广告加载成功回调
                    binding.cvAdContainer.isVisible = true
                    binding.cvAdContainer.removeAllViews()
                    binding.cvAdContainer.addView(adView)

                    // 需要关闭按钮的广告位
                    if (ConfigManager.getInstance().isEnabled("banner_fake_close")) {
                        // The close button is added only when the "banner_fake_close" config
                        // switch is on, and onAdClick removes it again.
                        NativeAdHelper.addCloseButton(binding.cvAdContainer)
                    }
                },
                adClose = {
                    // 广告加载失败回调
                    binding.cvAdContainer.isVisible = false
                    binding.cvAdContainer.removeAllViews()
                },
                onAdClick = {
                    NativeAdHelper.removeCloseButton(binding.cvAdContainer)
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The items come from R.menu.mine_toolbar and land on the toolbar made the support action
        // bar in onViewCreated.
        inflater.inflate(R.menu.mine_toolbar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_setting -> {
                // Utils.getApp() is the Application, not an Activity, so the check adds
                // FLAG_ACTIVITY_NEW_TASK, which a launch from a non-Activity context needs. The
                // other launches in this class use the same pattern.
                val context: Context = Utils.getApp()
                val intent = Intent(context, SettingsActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar for the status bar before it becomes the action bar. The cast below
        // assumes the host is an AppCompatActivity.
        StatusBarUtils.fitStatusBar(binding.toolbarMine)
        activity?.let { activity ->
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbarMine)
            binding.toolbarMine.title = ""
        }
        // Static views and listeners are set first. Observers come next and fill the cards with
        // live data, and the ad request comes last.
        bindCoinItems()
        setClickListeners()
        setupGridItems()
        bindMineItems()
        observeUserInfo()
        observeToast()
        observeMoney()
        observeCoins()
        observeWithdraw()
        loadNativeAd()
    }

    private fun observeWithdraw() {
        // `true == loggedIn` treats null like false. A true value opens the withdraw screen and
        // then calls model.logout().
        model.loggedInLive.observe(viewLifecycleOwner, Observer { loggedIn ->
            if (true == loggedIn) {
                val context: Context = Utils.getApp()
                val intent = Intent(context, WithdrawActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                model.logout()
            }
        })
    }

    private fun observeMoney() {
        model.formattedBalanceLive.observe(viewLifecycleOwner, Observer { money ->
            if (money != null) {
                binding.mineMoneyItem.tvTitle.text = money
            }
        })
    }

    private fun observeCoins() {
        model.balanceLive.observe(viewLifecycleOwner, Observer { coins ->
            if (coins != null) {
                // Replaces the placeholder title set in bindCoinItems with the raw coin count.
                binding.mineCoinItem.tvTitle.text = coins.toString()
            }
        })
    }

    private fun bindCoinItems() {

        // Both cards share one layout. The coin card hides its withdraw label with INVISIBLE,
        // which keeps its space, while the money card shows it.
        binding.mineCoinItem.tvTitle.setText(R.string.wallet_assets_left)
        binding.mineCoinItem.caoBtn.setText(R.string.main_assets)
        binding.mineCoinItem.caoIcon.setImageResource(R.drawable.icon_coin)
        binding.mineCoinItem.tvWithdraw.visibility = View.INVISIBLE
        binding.mineCoinItem.caoLayout.setOnClickListener(this)

        binding.mineMoneyItem.tvTitle.setText(R.string.wallet_assets_left)
        binding.mineMoneyItem.caoBtn.setText(R.string.wallet_withdraw)
        binding.mineMoneyItem.caoIcon.setImageResource(R.drawable.mine_card_withdraw_icon)
        binding.mineMoneyItem.tvWithdraw.visibility = View.VISIBLE
        binding.mineMoneyItem.caoLayout.setOnClickListener(this)
    }

    private fun observeToast() {
        // Null messages are skipped. Each non-null value is toasted with the application context.
        model.errorMessageLive.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (errorMessage != null) {
                ToastUtils.show(
                    Utils.getApp(), errorMessage
                )
            }
        })
    }

    private fun observeUserInfo() {
        // A null user means logged out: default round avatar, guest-login button shown, name, bind
        // and ID views hidden. Otherwise the avatar URL loads with the default image as
        // placeholder and error fallback.
        model.userInfoLive.observe(viewLifecycleOwner, Observer { userInfo ->
            if (userInfo == null) {
                Glide.with(this).load(R.drawable.player_not_logged_in)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivAvatar)
                binding.tvMineUserName.visibility = View.INVISIBLE
                binding.tvBindWechat.visibility = View.INVISIBLE
                binding.clUserId.visibility = View.INVISIBLE
                binding.tvGuestLogin.visibility = View.VISIBLE
            } else {
                Glide.with(this).load(userInfo.headIcon).placeholder(R.drawable.player_not_logged_in)
                    .error(R.drawable.player_not_logged_in)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivAvatar)
                binding.tvMineUserName.visibility = View.VISIBLE
                binding.tvBindWechat.visibility = View.VISIBLE
                // The copyable ID row shows only for WeChat-bound users. Unbound users get the
                // visitor name string built from userId.
                binding.clUserId.visibility = if (userInfo.isWxBind) View.VISIBLE else View.INVISIBLE
                binding.tvGuestLogin.visibility = View.INVISIBLE
                binding.tvMineUserName.text = if (userInfo.isWxBind) {
                    userInfo.nickName
                } else {
                    Utils.getApp().getString(R.string.visitor, userInfo.userId)
                }
                // This overrides the VISIBLE set a few lines up, so in the end the bind button
                // shows only while isWxBind is false.
                binding.tvBindWechat.visibility = if (userInfo.isWxBind.not()) View.VISIBLE else View.INVISIBLE
                binding.tvUserId.text = Utils.getApp().resources.getString(R.string.user_id_label, userInfo.userId)

                // Set again on every emission. It copies the full formatted label text, not the
                // bare userId.
                binding.clUserId.setOnClickListener {
                    ClipboardUtils.copyText(
                        binding.tvUserId.text.toString()
                    )
                    ToastUtils.showToast(
                        Utils.getApp(), R.string.copy_success_tips
                    )
                }
            }
        })
    }

    private fun setupGridItems() {
        // Returns without building the grid if the fragment has no activity.
        val context = activity ?: return
        val adapter = MineGridAdapter { item ->
            when (item.first) {
                R.drawable.mine_grid_icon_desk_lock -> {
                    val appContext: Context = Utils.getApp()
                    val intent = Intent(appContext, LockScreenConfigActivity::class.java)
                    if (appContext !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    appContext.startActivity(intent)
                }

                R.drawable.mine_grid_icon_desk_wallpaper -> {
                    val appContext: Context = Utils.getApp()
                    val intent = Intent(appContext, WallpaperRecommendActivity::class.java)
                    if (appContext !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    appContext.startActivity(intent)
                }

                // Switches tabs only when the host is a MainActivity; otherwise the safe cast
                // yields null and nothing happens.
                R.drawable.mine_grid_icon_qukan -> {
                    // 快去刷视频
                    (activity as? MainActivity)?.selectVideoTab()
                }

                R.drawable.mine_grid_icon_xiaoshipin -> {
                    WebViewActivity.start(
                        Utils.getApp(),
                        Utils.getApp().getString(R.string.mine_hunt_for_job),
                        "http://api.host.example/weather-gateway/scene?scene=2002"
                    )
                }
            }
        }

        // Four columns with no item animator and zero spacing.
        binding.rvGrid.itemAnimator = null
        // 固定4列
        binding.rvGrid.layoutManager = GridLayoutManager(context, 4)
        binding.rvGrid.addItemDecoration(GridSpaceDecoration(0, 0, 0, 0))
        binding.rvGrid.adapter = adapter
        // Each entry is an icon drawable and a title string. With the video tab hidden the list
        // has 3 entries, otherwise 4, so it fits one row either way.
        val selfConfig = mutableListOf<Pair<Int, Int>>().apply {
            add(Pair(R.drawable.mine_grid_icon_desk_wallpaper, R.string.mine_wallpaper))
            add(Pair(R.drawable.mine_grid_icon_desk_lock, R.string.mine_desk_lock))
            if (!DataManager.getInstance().isVideoTabHidden()) {
                add(Pair(R.drawable.mine_grid_icon_qukan, R.string.main_tab_qk))
            }
            add(Pair(R.drawable.mine_grid_icon_xiaoshipin, R.string.mine_hunt_for_job))
        }
        adapter.submitList(selfConfig)
    }

    private fun setClickListeners() {
        binding.btnContactUs.setOnClickListener(this)
        binding.tvBindWechat.setOnClickListener(this)
        binding.tvGuestLogin.setOnClickListener(this)
    }

    private fun bindMineItems() {
        binding.mineItemNewHand.icon.setImageResource(R.drawable.mine_item_strategy_icon)
        binding.mineItemNewHand.titleText.setText(R.string.newhand)
        binding.mineItemNewHand.cardView.setOnClickListener(this)

        binding.mineItemFeedback.icon.setImageResource(R.drawable.mine_item_feedback_icon)
        binding.mineItemFeedback.titleText.setText(R.string.mine_feedback)
        binding.mineItemFeedback.cardView.setOnClickListener(this)

        // Hidden on each view creation. onResume may reveal it depending on the debug flag.
        binding.mineItemDebug.root.visibility = View.GONE
        binding.mineItemDebug.icon.setImageResource(R.drawable.mine_item_debug_icon)
        binding.mineItemDebug.titleText.setText(R.string.debug)
        binding.mineItemDebug.cardView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Compares the clicked view against the bound views; any other view falls to the empty
        // else branch.
        when (v) {
            binding.mineCoinItem.caoLayout -> {
                val context: Context = Utils.getApp()
                val intent = Intent(context, AssetsDetailsActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            binding.mineMoneyItem.caoLayout -> {
                // Does not open anything directly. The result arrives through loggedInLive, which
                // observeWithdraw turns into the withdraw screen.
                model.checkLogin()
            }

            binding.btnContactUs -> {
                ContactUtils.openContact(
                    Utils.getApp(),
                    Utils.getApp().getString(R.string.app_name),
                    Utils.getApp().getString(R.string.ge_wx)
                )
            }

            binding.mineItemNewHand.cardView -> {
                val context: Context = Utils.getApp()
                val intent = Intent(context, NewHandStrategyActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            binding.mineItemFeedback.cardView -> {
                val context: Context = Utils.getApp()
                val intent = Intent(context, FeedbackActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            binding.mineItemDebug.cardView -> {
                DebugActivity.start(Utils.getApp())
            }

            binding.tvBindWechat -> {
                model.bindWx()
            }

            binding.tvGuestLogin -> {
                // Guest login reuses the same fetch that refresh() runs; the header updates
                // through observeUserInfo.
                model.fetchUserInfo()
            }

            else -> {}
        }
    }
}
