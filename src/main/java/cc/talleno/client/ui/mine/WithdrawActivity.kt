/*
 * Drives a withdrawal screen from a WithdrawViewModel. onCreate wires the views, registers
 * LiveData observers and only then asks the view model to load assets, user info and a countdown,
 * so every later UI change arrives through those observers. Their values set the coin count, a
 * progress bar toward 6000 coins, the bound or unbound WeChat panel, the amount grid and the
 * withdraw button's text and enabled state. Taps go through onClick back into the view model or to
 * other activities. The agreement checkbox state is stored in SpUtils so it is restored on the
 * next visit, and a native ad is loaded last.
 */
package cc.talleno.client.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import app.core.config.ConfigManager
import app.core.util.AppContextHolder
import lib.base.core.util.DimensionUtils
import app.util2.NumberUtils
import app.core.util.PopStats
import app.util2.ScreenUtils
import app.util2.SpUtils
import app.util2.ToastUtils
import app.popup.StatusBarUtils
import app.popup.ViewModelFactories
import app.main.common.ext.animateProgress
import app.util.FormatKt
import ads.nativead.NativeAdHelper
import cc.talleno.client.R
import cc.talleno.client.databinding.WithdrawActivityBinding
import cc.talleno.client.ui.common.TimeChangeReceiverHelper
import com.android.base.view.GridSpaceDecoration
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.android.reward.helper.NativeAdLifecycleHelper

/**
 * 提现页面
 * 展示金币数、微信绑定状态、金额列表等
 */
class WithdrawActivity : BaseActivity<NoViewModel, WithdrawActivityBinding>(), View.OnClickListener {

    /**
     * Lazy delegate built through the shared factory; it is first resolved during onCreate.
     */
    private val viewModel: WithdrawViewModel by viewModels { ViewModelFactories.provideFactory() }

    /**
     * Assigned only in setupMoneyList, and observeMoneyList's callback uses it, so setupMoneyList
     * must stay ahead of observeMoneyList in onCreate.
     */
    private lateinit var adapter: WithdrawMoneyListAdapter

    private val adHelper = NativeAdLifecycleHelper(this)

    init {
        // The lambda touches viewModel only when the helper invokes it, not while the activity is
        // being constructed.
        TimeChangeReceiverHelper(this) {
            viewModel.reloadUserInfo()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.withdraw_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏颜色
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(), cc.talleno.client.R.color.background), 0)
        StatusBarUtils.fitToolbar(binding.toolbar)
        com.jaeger.library.StatusBarUtil.setLightMode(this)

        // 工具栏返回按钮点击事件
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Runs before bindClickListeners, so applying the restored state does not trigger the
        // checked-change listener that writes back to SpUtils.
        restoreAgreementCheck()

        styleRecordButton()
        bindClickListeners()
        setupMoneyList()
        observeWechatBound()
        observeGoldCoins()
        // Fills the bar and tip for zero coins so the progress area is shown before the first
        // userStatusData value arrives.
        updateProgress(0)           // 初始化进度条
        observeCoin()                   // 观察金币变化以更新进度条
        observeWechatInfo()             // 观察微信信息，有需要展示
        observeMoneyList()
        (observeCheckedCount())
        observeToast()
        observeButtonText()
        observeConfirmDialog()
        // Loading starts only after every observer above is registered.
        viewModel.loadAssets()          // 加载资产数据
        viewModel.loadUserInfo()        // 加载用户信息
        viewModel.startCountdown()      // 启动倒计时

        // 加载原生广告
        loadNativeAd()
    }

    private fun observeMoneyList() {
        viewModel.moneyItems.observe(this) { items ->
            adapter.submitList(items)
        }
    }

    // 已选提现金额
    private fun observeCheckedCount() {
        viewModel.requiredAmount.observe(this) { count ->
            binding.includeWithdrawBottom.tvCheckedNumber.text = count.toString()
        }
    }

    // 观察确认弹窗，使用DialogBuilder
    private fun observeConfirmDialog() {
        viewModel.loginRequired.observe(this) { shouldShow ->
            if (shouldShow) {
                cc.talleno.client.ui.dialog.DialogBuilder()
                    .setTitle(getString(R.string.withdraw_dialog_need_wx_title))
                    .setMessage(getString(R.string.withdraw_dialog_need_wx_content))
                    .setCancelBtn(getString(R.string.withdraw_dialog_need_wx_cancel)) {
                        // 取消按钮点击 - 不做任何操作
                    }
                    .setOkBtn(getString(R.string.withdraw_dialog_need_wx_confirm)) {
                        // 确定按钮点击 - 直接调用绑定逻辑
                        viewModel.bindWx()
                    }
                    .show(supportFragmentManager)

                // Each true value shows one dialog and then asks the view model to reset the
                // request; LiveData replays its latest value to new observers, so without the
                // reset a recreated activity would get that same value again.
                viewModel.clearLoginRequired()
            }
        }
    }

    // 观察toast，直接使用该消息即可
    private fun observeToast() {
        // Null messages are skipped; the toast uses the application context, not this activity.
        viewModel.toastMessageData.observe(this) { message ->
            message?.let {
                ToastUtils.show(AppContextHolder.getContext(), it)
            }
        }
    }

    // 观察金币数并更新进度条
    private fun observeCoin() {
        viewModel.userStatusData.observe(this) { coin ->
            updateProgress(coin)
        }
    }

    // 监听微信信息<br/>
    // headIcon：头像（图片）<br/>
    // nickName：昵称<br/>
    private fun observeWechatInfo() {
        // A null user info leaves the avatar and name as they were. A null nickName shows as empty
        // text. Placeholder and error use the same drawable, and the avatar is cropped to a
        // circle.
        viewModel.userInfoData.observe(this) { userInfo ->
            userInfo?.let {
                // 加载用户头像
                Glide.with(this)
                    .load(it.headIcon)
                    .placeholder(R.drawable.ic_launcher_background) // 添加占位图
                    .error(R.drawable.ic_launcher_background) // 添加错误图
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(binding.includeWithdrawWechatBound.ivAvatar)

                // 设置用户昵称
                binding.includeWithdrawWechatBound.tvNickName.text = it.nickName ?: ""
            }
        }
    }

    // 观察微信绑定状态，展示绑定界面or展示未绑定界面<br/>
    private fun observeWechatBound() {
        viewModel.wxBound.observe(this) { bound ->
            if (bound) {
                // INVISIBLE rather than GONE, so the hidden panel keeps its layout space and the
                // two panels swap without the layout shifting.
                binding.includeWithdrawWechatUnbound.clWechatUnbound.visibility = View.INVISIBLE
                binding.includeWithdrawWechatBound.clWechatBound.visibility = View.VISIBLE
            } else {
                binding.includeWithdrawWechatUnbound.clWechatUnbound.visibility = View.VISIBLE
                binding.includeWithdrawWechatBound.clWechatBound.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 更新进度条
     *
     * @param earningCoin 当前金币数
     */
    private fun updateProgress(earningCoin: Int) {
        // Coins still needed to reach 6000, clamped at zero on the next line. For example, 7000
        // coins gives -1000, clamped to 0, which selects the stop text unless the withdrawn-today
        // flag is set.
        val toWithdraw = 6000 - earningCoin
        val safeToWithdraw = if (toWithdraw <= 0) 0 else toWithdraw

        val progress: Int = NumberUtils.percent(earningCoin, 6000)
        val progressBar: ProgressBar = binding.includeWithdrawProgress.pbProgress
        progressBar.animateProgress(progress)

        // Checks in order. Any non-empty key_has_withdrawn_today value in PopStats wins.
        // Otherwise, while coins are below 6000, the HTML tip is filled with 100 minus progress.
        // Otherwise the stop text is shown.
        val bottomString: CharSequence = if (!TextUtils.isEmpty(PopStats.getString("key_has_withdrawn_today"))) {
            // 已经提现了
            getString(R.string.home_withdraw_already)
        } else if(safeToWithdraw > 0) {
            // 还能赚
            HtmlCompat.fromHtml(
                getString(R.string.home_withdraw_part01, 100 - progress),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            getString(R.string.home_withdraw_stop)
        }
        binding.includeWithdrawProgress.tvEarningCoinTip.text = bottomString
        // Set on every call, including the initial call with zero coins.
        binding.includeWithdrawProgress.clProgressContainer.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        // Matches the clicked view by reference against the bound views; any other view falls
        // through and is ignored.
        when (v) {
            binding.includeWithdrawWechatUnbound.btnBindWechat -> {
                viewModel.bindWx()
            }

            binding.includeWithdrawBottom.tvSettlementAgreement -> {
                // 跳转到结算须知协议H5
                val title = getString(R.string.settlement_agreement_title)
                WebViewActivity.start(
                    this,
                    title,
                    "https://agreements.example/settlement_agreement.html"
                )
            }

            // Passes the checkbox state at tap time together with a fixed tag string; the decision
            // is left to the view model.
            binding.includeWithdrawBottom.btnWithdrawRightNow -> {
                // 申请提现
                viewModel.withdraw(this, binding.includeWithdrawBottom.ivCheckboxAgree.isChecked, "reward_test")
            }

            // Flipping isChecked here also fires the checked-change listener set in
            // bindClickListeners, which stores the new value.
            binding.includeWithdrawBottom.agreementLayout -> {
                // 在 ivCheckboxAgree 中切换勾选状态，以便下次加载
                binding.includeWithdrawBottom.ivCheckboxAgree.isChecked = binding.includeWithdrawBottom.ivCheckboxAgree.isChecked.not()
            }

            binding.tvWithdrawRecord -> {
                // 跳转到提现记录页面
                val intent = Intent(this, WithdrawRecordActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun restoreAgreementCheck() {
        // Defaults to checked when nothing has been stored yet.
        val checked = SpUtils.getInstance().getBoolean("key_is_settlement_agreement_agreed", true)
        binding.includeWithdrawBottom.ivCheckboxAgree.isChecked = checked
    }

    /**
     * 加载原生广告
     */
    private fun loadNativeAd() {
        // adReady clears flAdContainer before adding the new view, so a repeated callback still
        // leaves a single ad. The close button is added only when the banner_fake_close switch is
        // enabled, and is removed again when the ad is clicked.
        adHelper.loadNativeAd(
            this,
            ScreenUtils.getScreenWidthDp(),
            "native_home",
            adReady = { adView ->
                binding.flAdContainer.removeAllViews()
                binding.flAdContainer.addView(adView)
                binding.viewDivider4.visibility = View.VISIBLE
                if (ConfigManager.getInstance().isEnabled("banner_fake_close")) {
                    NativeAdHelper.addCloseButton(binding.flAdContainer)
                }
            },
            adClose = {
                binding.viewDivider4.visibility = View.GONE
            },
            onAdClick = {
                // 移除关闭按钮
                NativeAdHelper.removeCloseButton(binding.flAdContainer)
            }
        )
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        // 绑定微信按钮
        binding.includeWithdrawWechatUnbound.btnBindWechat.setOnClickListener(this)
        // 结算协议勾选框
        binding.includeWithdrawBottom.ivCheckboxAgree.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.getInstance().putBoolean("key_is_settlement_agreement_agreed", isChecked)
        }
        // 结算协议链接
        binding.includeWithdrawBottom.tvSettlementAgreement.setOnClickListener(this)
        // 协议勾选区域
        binding.includeWithdrawBottom.agreementLayout.setOnClickListener(this)
        // 提现记录
        binding.tvWithdrawRecord.setOnClickListener(this)
    }

    /**
     * 设置提现金额列表
     */
    private fun setupMoneyList() {
        // Three columns. The item animator is removed so resubmitted lists, such as after a
        // selection, redraw without change animations.
        binding.rvMoneyList.layoutManager = GridLayoutManager(this, 3)
        binding.rvMoneyList.itemAnimator = null
        binding.rvMoneyList.addItemDecoration(
            GridSpaceDecoration(
                DimensionUtils.dpToPx(this, 6f), 0,
                DimensionUtils.dpToPx(this, 15f), DimensionUtils.dpToPx(this, 15f),
                DimensionUtils.dpToPx(this, 15f), 0
            )
        )
        // Each tap on an amount goes to selectMoney; the grid then changes only through
        // moneyItems.
        adapter = WithdrawMoneyListAdapter { viewModel.selectMoney(it) }
        binding.rvMoneyList.adapter = adapter
    }

    /**
     * 设置提现记录按钮样式（自定义 shape 背景）
     */
    private fun styleRecordButton() {
        // Rounded outline with 20dp corners. STROKE paint skips the fill, so only a 1dp
        // colorPrimary border is drawn and the inside stays transparent.
        val shapeAppearance = com.google.android.material.shape.ShapeAppearanceModel.builder()
            .setAllCornerSizes(DimensionUtils.dpToPx(this, 20f).toFloat())
            .setAllCorners(com.google.android.material.shape.RoundedCornerTreatment())
            .build()
        val background = com.google.android.material.shape.MaterialShapeDrawable(shapeAppearance).apply {
            paintStyle = android.graphics.Paint.Style.STROKE
            setStroke(DimensionUtils.dpToPx(this@WithdrawActivity, 1f).toFloat(), FormatKt.getColor(R.color.colorPrimary)) // 描边粗细与颜色
        }
        binding.tvWithdrawRecord.background = background
    }

    /**
     * 观察金币数并更新显示
     */
    private fun observeGoldCoins() {
        // Null values leave the previous number on screen.
        viewModel.assets.observe(this) { coins ->
            coins?.let {
                // 更新金币数
                binding.tvGoldCoinNumber.text = it.toString()
            }
        }
    }

    /** 观察按钮文本并更新按钮状态 */
    private fun observeButtonText() {
        viewModel.countdownTextLiveData.observe(this) { txt ->
            binding.includeWithdrawBottom.btnWithdrawRightNow.text = txt
            // The button is enabled only when the text equals the withdraw_5s string; any other
            // countdown text disables it. Its click listener is attached only here, not in
            // bindClickListeners, so until that text first appears, taps on the button never reach
            // onClick.
            if (TextUtils.equals(txt, AppContextHolder.getContext().getString(R.string.withdraw_5s))) {
                binding.includeWithdrawBottom.btnWithdrawRightNow.isEnabled = true
                binding.includeWithdrawBottom.btnWithdrawRightNow.setOnClickListener(this)
            } else {
                binding.includeWithdrawBottom.btnWithdrawRightNow.isEnabled = false
            }
        }
    }
}
