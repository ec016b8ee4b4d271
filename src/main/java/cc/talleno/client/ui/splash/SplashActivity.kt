/*
 * Runs the launch screen. Once the agreement is accepted, or after checkPermissions has handled
 * phone state and storage permissions, it logs in and starts three timers: a splash ad load after
 * one second, a fallback exit after five seconds and a five second visible countdown.
 * SplashAdCallback drives the ad path through the internal flags, handler and binding, and cancels
 * the fallback once an ad shows. jumpToMain finishes the activity, opening MainActivity first
 * unless the activity was only brought back to the front. resumed2 tracks pause and resume so that
 * an exit requested while paused happens on return.
 */
package cc.talleno.client.ui.splash

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.popup.AppInitializer
import app.popup.ViewModelFactories
import cc.talleno.client.MyApp
import cc.talleno.client.R
import cc.talleno.client.databinding.SplashActivityBinding
import cc.talleno.client.ui.main.MainActivity
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import ad.loader.SplashAdLoader
import ad.open.sdk.model.AdRequest
import app.ads.sdk.util.AdUtils
import app.reward.device.DeviceInfo
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<NoViewModel, SplashActivityBinding>() {
    /**
     * Set once a splash ad shows; the fallback runnable then does nothing, leaving the ad to
     * decide when to exit.
     */
    internal var skipped = false
    internal var adClicked = false
    /**
     * True when the launch intent only brought an existing task to the front; jumpToMain then
     * finishes without starting MainActivity again.
     */
    var broughtToFront = false
    private var countDownTimer: CountDownTimer? = null
    private var resumed2 = false
    /**
     * Carries the five second fallback, which SplashAdCallback and jumpToMain remove from it.
     */
    internal val handler = Handler()

    val viewModel: SplashViewModel by viewModels { ViewModelFactories.Instance.defaultFactory() }

    /**
     * Five second fallback exit; it becomes a no-op once an ad has shown and set skipped.
     */
    internal val jumpToMainRunnable = object : Runnable {
        override fun run() {
            if (skipped) {
                return
            }
            jumpToMain()
        }
    }

    /**
     * Posted through ivLogo, so onDestroy must remove it from that view rather than from handler.
     */
    private val loadSplashAdRunnable = Runnable { loadSplashAd() }

    // Exposes the base class binding to SplashAdCallback
    internal val splashBinding: SplashActivityBinding
        get() = binding

    private val readPhoneStatePermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED

    private val readExternalStoragePermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    /**
     * Back is swallowed, so the splash cannot be left by the back key.
     */
    override fun onBackPressed() {
        // ignore
    }

    /**
     * Asks for phone state first, then storage, one request at a time; onRequestPermissionsResult
     * matches codes 1 and 2 and resumes startup. Only when both permissions are already granted
     * does this method itself initialise the SDKs, log in and start the timers.
     */
    fun checkPermissions() {
        if (!readPhoneStatePermissionGranted) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_PHONE_STATE), 1
            )
            return
        }
        if (!readExternalStoragePermissionGranted) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
            )
            return
        }
        AppInitializer.initThirdPartySdks(MyApp.getInstance())
        viewModel.login()
        startTimers()
    }

    fun startCountDown() {
        // The label shows whole seconds left, rounded down: 2999 ms remaining shows 2. onFinish
        // does nothing, because the exit at five seconds is handled by jumpToMainRunnable.
        countDownTimer = object : CountDownTimer((5 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding?.titleText?.text = second.toString()
                // From the first tick under three seconds, tapping the bottom layout exits; each
                // later tick sets the listener again.
                if (second < 3) {
                    binding?.bottomLayout?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            jumpToMain()
                        }
                    })
                }
            }

            override fun onFinish() {}
        }
        countDownTimer!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppInitializer.isAgreed()) {
            val intent = intent
            // A launch that only brought the existing task forward skips login but still runs the
            // timers.
            if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                broughtToFront = true
                startTimers()
                return
            }
            viewModel.login()
            startTimers()
        } else {
            // Without agreement nothing is scheduled here; only the agreement fragment is shown.
            SplashAgreementAndPolicyFragment.show(this)
        }
    }

    override fun onDestroy() {
        // Drops the queued ad load and fallback navigation so they do not outlive this screen.
        binding.ivLogo.removeCallbacks(loadSplashAdRunnable)
        handler.removeCallbacks(jumpToMainRunnable)
        super.onDestroy()
        // Without this, the countdown would keep ticking after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that the next onResume exits only if jumpToMainIfResumed ran while the
        // activity was paused.
        resumed2 = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 continues startup whether granted or denied; after code 1 storage is asked next
        // unless it is already granted, and startup waits for its answer.
        if (requestCode == 1) {
            // Runs whether or not phone state was granted.
            DeviceInfo.getInstance().collectPhoneState()
            if (!readExternalStoragePermissionGranted) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
                )
                return
            }
        }
        if (requestCode == 1 || requestCode == 2) {
            AppInitializer.initThirdPartySdks(MyApp.getInstance())
            viewModel.login()
            startTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        // True here only after a jumpToMainIfResumed call while paused, because onPause clears the
        // flag.
        if (resumed2) {
            jumpToMainIfResumed()
        }
        resumed2 = true
    }

    fun jumpToMain() {
        // The five second fallback must not open the main screen a second time.
        handler.removeCallbacks(jumpToMainRunnable)
        if (!broughtToFront) {
            MainActivity.start(this)
        }
        // finish does not stop the countdown or the pending ad load; onDestroy removes those.
        finish()
    }

    internal fun loadSplashAd() {
        val heightPixels: Int = AdUtils.getScreenHeight()
        val height: Int = binding.ivLogo.height
        // The ad gets the screen height left below the logo: a 1920 pixel screen with a 320 pixel
        // logo gives 1600. It also gets the full screen width.
        val adHeight = heightPixels - height
        val builder = AdRequest.Builder()
        builder.setActivity(this)
        builder.setContainer(binding.topLayout)
        builder.setSize(intArrayOf(AdUtils.getScreenWidth(), adHeight))
        builder.setScene("splash")
        val adRequest = builder.build()
        val loader = SplashAdLoader(adRequest)
        loader.setListener(SplashAdCallback(loader, this))
        loader.checkStrategy()
    }

    /**
     * Called while resumed, it exits at once. Called while paused, it only sets the flag, so the
     * next onResume exits instead.
     */
    fun jumpToMainIfResumed() {
        if (resumed2) {
            jumpToMain()
        } else {
            resumed2 = true
        }
    }

    /**
     * Schedules three things from now: the ad load at one second, the fallback exit at five
     * seconds, and the visible countdown over the same five seconds.
     */
    fun startTimers() {
        binding.ivLogo.postDelayed(loadSplashAdRunnable, 1000)
        handler.postDelayed(jumpToMainRunnable, (5 * 1000).toLong())
        startCountDown()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
