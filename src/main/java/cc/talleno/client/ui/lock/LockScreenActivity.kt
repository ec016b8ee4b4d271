package cc.talleno.client.ui.lock

import android.os.Bundle
import app.lockscreen.ChineseNumberConverter
import app.lockscreen.LockScreenBackground
import app.lockscreen.SwipeDismissHelper
import app.popup.StatusBarUtils
import app.util2.ScreenUtils
import cc.talleno.client.R
import cc.talleno.client.databinding.LockScreenActivityBinding
import com.android.reward.helper.NativeAdLifecycleHelper
import java.util.Calendar

/**
 * The lock screen shown when the screen goes off: the chosen background, the time and date in
 * Chinese numerals and a native ad. A swipe up or right, or the Home key, closes it.
 */
class LockScreenActivity : BaseLockScreenActivity<LockScreenActivityBinding>() {

    private val adHelper = NativeAdLifecycleHelper(this)

    /** Shows the time again at each new minute while the screen is in front. */
    private val clock = object : Runnable {
        override fun run() {
            showTime()
            binding.root.postDelayed(this, 60_000 - System.currentTimeMillis() % 60_000)
        }
    }

    override fun getLayoutId() = R.layout.lock_screen_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyStatusBarPadding(binding.toolbar)
        binding.imageView.setImageResource(LockScreenBackground.getLockScreenBgResId())
        SwipeDismissHelper(binding.rootLayout).enableSwipeToDismiss { finish() }
        LockScreenInnerReceiverHelper(this) { finish() }
        adHelper.loadNativeAd(this, ScreenUtils.getScreenWidthDp() - 32, "native_home", {
            binding.cardView.removeAllViews()
            binding.cardView.addView(it)
        }, { binding.cardView.removeAllViews() })
    }

    override fun onResume() {
        super.onResume()
        clock.run()
    }

    override fun onPause() {
        super.onPause()
        binding.root.removeCallbacks(clock)
    }

    private fun showTime() {
        val now = Calendar.getInstance()
        binding.primaryText.text = getString(R.string.lock_screen_time,
            chinese(now.get(Calendar.HOUR_OF_DAY)), chinese(now.get(Calendar.MINUTE)))
        val weekDay = now.get(Calendar.DAY_OF_WEEK) - 1
        binding.secondaryText.text = getString(R.string.lock_screen_date, chinese(now.get(Calendar.MONTH) + 1),
            chinese(now.get(Calendar.DAY_OF_MONTH)), if (weekDay == 0) "日" else chinese(weekDay))
    }

    private fun chinese(number: Int) = ChineseNumberConverter.toChinese(number.toDouble(), false)
}
