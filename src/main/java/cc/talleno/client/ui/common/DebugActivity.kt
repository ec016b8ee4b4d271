/*
 * Debug screen whose click handlers open sample reward, sign-in, coupon, account and withdrawal
 * dialogs, plus two settings. A radio group picks one of three base URLs, which are stored in the
 * "DebugActivity" preferences under "key_base_url". The chosen URL is passed to RewardManager both
 * when the screen is created and on every change. A change also clears the cached repositories and
 * reloads the user info, and the result is reported by toast. Each such subscription goes into a
 * CompositeDisposable, which is disposed in onDestroy.
 */
package cc.talleno.client.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.rx.RxExtensionsKt.ioToMainObservable
import app.base.core.util.ActivityValidator
import app.core.util.AppContextHolder
import app.util2.Logger
import app.util2.SpUtils
import app.util2.ToastUtils
import app.reward.RewardManager
import reward.dialog.CouponDialog
import reward.dialog.NativeAdDialog
import app.repo.common.DailyBeanRepository
import app.repo.common.LocalStateRepository
import app.repo.common.UserInfoRepository
import app.reward.local.dao.ClockInRepository
import app.reward.local.dao.WithdrawRepository
import cc.talleno.client.MyApp
import cc.talleno.client.R
import cc.talleno.client.databinding.ActivityDebugBinding
import cc.talleno.client.ui.dialog.DialogBuilder
import cc.talleno.client.ui.home.ActivityPushDialog
import cc.talleno.client.ui.mine.WebViewActivity
import com.android.reward.dialog.FreshmanMultipleDialog
import com.android.reward.dialog.RewardDialog
import com.android.reward.signin.ReceiveRewardDialog
import com.android.reward.signin.SignInDialog
import app.data.repo.GoldCoinRepository
import app.data.repo.RewardRepository
import app.data.local.GoldCoinLocalDataSource
import app.data.local.RewardLocalDataSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Every click handler takes a View it never reads; this suppression silences the resulting
 * unused-parameter warnings.
 */
@Suppress("UNUSED_PARAMETER")
class DebugActivity : AppCompatActivity() {

    companion object {
        /**
         * This flag lives in the companion, so it is shared across instances and lasts for the
         * process; it starts at 0 and is never persisted.
         */
        private var debugFlag = 0

        fun getDebugFlag() = debugFlag

        /** The three base URLs to choose from: a setting, on this machine unless set otherwise. */
        private val LOCAL_TEST_BASE_URL = System.getProperty("talleno.debug.url.local", "http://127.0.0.1:9898")
        private val RELEASE_BASE_URL = System.getProperty("talleno.debug.url.release", MyApp.BASE_URL)
        private val TEST_BASE_URL = System.getProperty("talleno.debug.url.test", MyApp.BASE_URL.replace("127.0.0.1", "localhost"))

        fun setDebugFlag(value : Int){
            debugFlag = value
        }
        /**
         * Returns without doing anything if ActivityValidator rejects the context. A non-Activity
         * context (for example the application context) gets FLAG_ACTIVITY_NEW_TASK, because
         * Android requires that flag to start an activity from outside an activity.
         */
        fun start(context: Context) {
            if (!ActivityValidator.isValid(context)) {
                return
            }
            val intent = Intent(context, DebugActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before either init method runs; both of them and the listeners they
     * install read it.
     */
    private lateinit var binding : ActivityDebugBinding

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These must run after setContentView, because they bind to views in the inflated layout.
        initRewardVideoSwitch()
        initBaseUrlSelector()
    }

    override fun onDestroy() {
        // Disposing first cancels any environment switch still in flight, so its success or error
        // toast never fires after the screen is gone.
        disposables.dispose()
        super.onDestroy()
    }

    fun showActivityPushDialog(view: View) {
        val dialog = ActivityPushDialog.factory.newInstance(
            R.drawable.intention_img,
            R.string.try_using_apps_title,
            R.string.try_using_apps_now,
            R.string.prohibit_and_disable)
        // The primary action toasts a "cancel" message and the secondary one a "button" message,
        // so a tester can tell which callback fired.
        dialog.setPrimaryAction {
            ToastUtils.show(AppContextHolder.getContext(), "点击了取消")
        }
        dialog.setSecondaryAction {
            ToastUtils.show(AppContextHolder.getContext(), "点击了按钮")
        }
        dialog.show(this)
    }


    fun showCouponDialog(view: View) {
        // The trailing lambda runs when the coupon is acted on and opens the given link in
        // WebViewActivity.
        CouponDialog(this, "京东新人福利") {
            WebViewActivity.start(this@DebugActivity, "京东新人福利", "https://u.jd.com/q2prsyl")
        }.show()
    }

    fun showGameLevelDialog(view: View) {
        val builder = NativeAdDialog.Builder(this)
        // The upgrade title is formatted with a second string resource, the level name, as its
        // argument.
        builder.setTitle(getString(R.string.congratulations_on_upgrading, getString(R.string.super_silver)))
        builder.setDesc(getString(R.string.watch_the_ad_and_receive_rewards))
        builder.setIconRes(R.drawable.img_reward_dialog_up_waking)
        builder.build().show()
    }



    fun showLoginExpireDialog(view: View?) {
        val message1 = "你的登录状态已过期，请重新登录。"
        DialogBuilder()
            .setMessage(message1)
            .setMessageColor(Color.parseColor("#2D2E2E"))
            .setMessageSize(16)
            .setOkBtn("确定", object : DialogBuilder.ButtonCallback {
                override fun onResult() {
                    ToastUtils.show(this@DebugActivity, "登录状态过期")
                }
            })
            .show(supportFragmentManager)
    }

    fun showLogoutAccount(view: View?) {
        DialogBuilder()
            .setDialogWidth(320)
            .setWarningLogo(R.mipmap.tips)
            .setTitle("请确认是否注销账号")
            .setMessage("一旦申请注销账号，您的账号积分将清零")
            .setCancelBtn("取消", object : DialogBuilder.ButtonCallback {
                // Left empty: cancelling only closes the dialog, with no toast.
                override fun onResult() {

                }
            })
            .setOkBtn("确认注销", object : DialogBuilder.ButtonCallback {
                override fun onResult() {
                    ToastUtils.show(this@DebugActivity, "去注销")
                }
            })
            .show(supportFragmentManager)
    }

    fun showNewUserRewardDialog(view: View?) {
        RewardDialog.newCoinInstance(this, 999)
    }

    fun showNewUserRewardMultipleDialog(view: View?) {
        val dialog = FreshmanMultipleDialog.Companion().newInstance(999)
        // Both callbacks are empty; this handler only checks how the dialog looks.
        dialog.withListener(object : FreshmanMultipleDialog.ActionListener {
            override fun onDismiss() {
            }

            override fun onAction() {
            }
        })
        dialog.show(this)
    }

    fun showRebindingDialog(view: View?) {
        val message2 = "请求失败，请退出后重新绑定账号。"
        DialogBuilder()
            .setMessage(message2)
            .setMessageColor(Color.parseColor("#2D2E2E"))
            .setMessageSize(16)
            .setOkBtn("确定", object : DialogBuilder.ButtonCallback {
                override fun onResult() {
                    ToastUtils.show(this@DebugActivity, "退出重新绑定")
                }
            })
            .show(supportFragmentManager)
    }

    fun showReceiveRewardDialog(view: View?) {
        ReceiveRewardDialog.newRewardInstance(this, 99)
    }

    fun showReceiveMultipleDialog(view: View?) {
        ReceiveRewardDialog.newMultipleInstance(this, 99, 2)
    }

    fun showReceiveSuccessDialog(view: View?) {
        ReceiveRewardDialog.newCoinInstance(this, 99)
    }

    fun showSignInSuccessDialog(view: View?) {
        SignInDialog.newInstance().show(this)
    }

    /**
     * A single click fires five dialog factories back to back, starting with sign-in and ending
     * with the video reward, so their stacking can be checked together.
     */
    fun showSingleDialog(view: View?) {
        //签到成功
        SignInDialog.newInstance().showNow(this)
        ReceiveRewardDialog.newCoinInstance(this, 99)
        ReceiveRewardDialog.newMultipleInstance(this, 99, 2)
        //新人领取金币弹窗
        RewardDialog.newCoinInstance(this, 999)
        RewardDialog.newVideoInstance(this)
    }

    fun showStepNumberRewardDialog(view: View?) {
        RewardDialog.newVideoInstance(this)
    }

    fun showUnboundDialog(view: View?) {
        DialogBuilder()
            .setTitle("温馨提示")
            .setMessage("需绑定微信才能提提现哦")
            .setCancelBtn("取消", object : DialogBuilder.ButtonCallback {
                override fun onResult() {

                }
            })
            .setOkBtn("去绑定", object : DialogBuilder.ButtonCallback {
                override fun onResult() {
                    ToastUtils.show(this@DebugActivity, "去绑定")
                }
            })
            .show(supportFragmentManager)
    }

    fun showWithdrawSuccessDialog(view: View?) {
        val tip = "提现申请已提交，预计1-3工作日内审核， 具体审核结果可在提现记录中查看。"
        val tip2 = "注：周六日和节假日期间，提现请求将顺延至 工作日处理。"
        DialogBuilder()
            .setDialogWidth(320)
            .setWarningLogo(R.mipmap.check)
            .setTitle("提现申请成功")
            .setMessage(tip)
            .setSubMessage(tip2)
            .setCancelBtn("取消", object : DialogBuilder.ButtonCallback {
                override fun onResult() {

                }
            })
            .setOkBtn("知道了", object : DialogBuilder.ButtonCallback {
                override fun onResult() {
                    ToastUtils.show(this@DebugActivity, "知道了")
                }
            })
            .show(supportFragmentManager)
    }


    fun initBaseUrlSelector() {
        binding.rbLocalTestBaseUrl.text = "本地测试域名($LOCAL_TEST_BASE_URL)"
        binding.rbReleaseBaseUrl.text = "正式域名($RELEASE_BASE_URL)"
        binding.rbTestBaseUrl.text = "测试域名($TEST_BASE_URL)"
        val defaultValue = RELEASE_BASE_URL
        // The default is the release URL, so a fresh install starts against release until another
        // button is chosen.
        val currentBaseUrl = SpUtils.getInstance("DebugActivity").getString("key_base_url", defaultValue)
        // The endpoint is set from the stored value even when no radio button matches it below.
        RewardManager.setRewardEndpoint(currentBaseUrl)
        // This runs before the listener is attached at the end, so restoring the checked button
        // does not trigger a switch. There is no else branch: a stored URL matching none of the
        // three leaves every button unchecked. When two URLs are equal, the first matching branch
        // wins; for example, if release equals test, the release button is checked.
        when (currentBaseUrl) {
            LOCAL_TEST_BASE_URL -> binding.rbLocalTestBaseUrl.isChecked = true
            RELEASE_BASE_URL -> binding.rbReleaseBaseUrl.isChecked = true
            TEST_BASE_URL -> binding.rbTestBaseUrl.isChecked = true
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val newUrl = when (checkedId) {
                binding.rbLocalTestBaseUrl.id -> LOCAL_TEST_BASE_URL
                binding.rbTestBaseUrl.id -> TEST_BASE_URL
                else -> RELEASE_BASE_URL
            }
            // The choice is saved before any reload, so the next launch restores it even if
            // fetching the user info fails.
            SpUtils.getInstance("DebugActivity").putString("key_base_url", newUrl)
            RewardManager.setRewardEndpoint(newUrl)
            val userInfoRepo = UserInfoRepository.create(reward.repository.RewardRepository)
            // This clear runs on the calling thread, before the chained work, so the later
            // getUserInfo call cannot reuse the old environment's user.
            userInfoRepo.clearCache()
            // Clear cached data of the previous environment, then reload the user info
            val singleCompute = Single.fromCallable {
                GoldCoinRepository.Companion().getInstance(GoldCoinLocalDataSource.instance).clearCache()
                RewardRepository.Companion().getInstance(RewardLocalDataSource.instance).clearCache()
                DailyBeanRepository.companion.obtain(ClockInRepository.INSTANCE).clear()
                LocalStateRepository.companion.obtain(WithdrawRepository.INSTANCE).clearLocal()
            }.flatMap { userInfoRepo.getUserInfo() }
            // Every radio change adds another subscription. Earlier ones keep running until they
            // finish, or until onDestroy disposes them all.
            disposables.add(ioToMainObservable(singleCompute).subscribe({
                Logger.debug("DebugActivity", "切换环境 成功：$it")
                // The toast uses the application context rather than this activity.
                ToastUtils.show(AppContextHolder.getContext(), "切换环境 成功：$it")
            }, {
                Logger.debug("DebugActivity", "切换环境 失败：$it")
                ToastUtils.show(AppContextHolder.getContext(), "切换环境 失败：$it")
            }))
        }
    }

    fun initRewardVideoSwitch() {
        // The switch is hidden but still wired up: its state is loaded and its listener attached.
        // Unlike the base URL, this key lives in the default SpUtils instance, not the
        // "DebugActivity" one.
        binding.switchCloseRewardVideo.visibility = View.GONE
        binding.switchCloseRewardVideo.isChecked = SpUtils.getInstance().getBoolean("key_is_reward_video_closed")
        binding.switchCloseRewardVideo.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.getInstance().putBoolean("key_is_reward_video_closed", isChecked)
        }
    }
}
