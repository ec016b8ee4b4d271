/*
 * Hosts a scratch-card web page inside a WebViewFragment and links it to ScratchCardViewModel. The
 * page calls JsBridge, which switches to the UI thread and forwards to the model. The model's
 * LiveData flows back to the page as javascript: URLs for task results and the remaining count,
 * and also drives toasts and an empty-result dialog. onCreate adds the fragment and may load an
 * interstitial ad. initView registers the observers before requesting the config load. start
 * stores a static callback that runs on back press with whether no scratches remain.
 */
package com.android.reward.activity.scratchcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.util2.ToastUtils
import com.blankj.utilcode.util.Utils
import app.core.webview.WebViewBridge
import app.repo.common.ActivityConfigRepository
import app.main.reward.repo.local.ActivityConfigLocalDataSource
import app.main.reward.repo.remote.ActivityConfigRemoteDataSource
import reward.dialog.NativeAdDialog
import com.android.base.fragment.WebViewFragment
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.android.reward.R
import com.android.reward.databinding.ActivityScratchCardBinding
import com.android.reward.helper.InterstitialAdLifecycleHelper

class ScratchCardActivity : BaseActivity<NoViewModel, ActivityScratchCardBinding>(), WebViewFragment.WebViewListener {
    /**
     * Built at field initialisation, but it loads an ad only when onCreate finds a non-empty
     * position extra.
     */
    private val interstitialAdHelper = InterstitialAdLifecycleHelper(this)
    /**
     * Created lazily on first access, through a factory that wraps the repository built from the
     * local and remote config sources.
     */
    private val model: ScratchCardViewModel by viewModels {
        ScratchCardModelFactory(ActivityConfigRepository.companion.obtain(ActivityConfigLocalDataSource.INSTANCE, ActivityConfigRemoteDataSource))
    }

    private lateinit var webViewFragment: WebViewFragment

    inner class JsBridge {
        @JavascriptInterface
        fun onMessage(message: String?) {
            runOnUiThread { model.postMessage(message) }
        }

        @JavascriptInterface
        fun onTaskHit(json: String) {
            runOnUiThread { model.handleTaskHit(this@ScratchCardActivity, json) }
        }
    }

    override fun initView() {
        WebViewBridge.onClose(this)
        observeTasks()
        observeLimit()
        observeToasts()
        observeEmpty()
        model.loadActivityConfig()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scratch_card
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The && means remainingScratches.value!! is read only once the config has loaded. A count
        // of 0 or less yields true.
        val isEmpty = model.isConfigLoaded() && model.remainingScratches.value!! <= 0
        callback?.invoke(isEmpty)
        // Clearing the static reference makes the callback fire at most once per start call.
        callback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewFragment = WebViewFragment.newInstance(intent!!.getStringExtra("para_url"))
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, webViewFragment).commit()
        // The !! throws if the extra is missing; start always puts it, even when the value is
        // empty.
        val pos = intent!!.getStringExtra("para_scratch_card_interstitial_ad_position")!!
        if (!TextUtils.isEmpty(pos)) {
            interstitialAdHelper.loadAd(this, pos)
        }
    }

    /**
     * The page reaches this bridge under the name returned by getJsInterfaceName.
     */
    override fun getJsInterface(): JsBridge = JsBridge()

    private fun observeTasks() {
        model.result.observe(this) { data ->
            if (TextUtils.isEmpty(data)) return@observe
            // The data string is inserted into the script unchanged, so it must already be a valid
            // JavaScript expression such as a JSON literal.
            webViewFragment.webView?.loadUrl("javascript:" + "onTasksResponse($data)")
        }
    }

    private fun observeLimit() {
        model.remainingScratches.observe(this) { time ->
            if (time != null && time >= 0) {
                // Only non-null, non-negative counts reach the page; for example, 3 becomes
                // javascript:updateLimit(3).
                val execution = "javascript:" + "updateLimit(${if (time < 0) 0 else time})"
                webViewFragment.webView?.loadUrl(execution)
            }
        }
    }

    private fun observeEmpty() {
        model.nothingScratchedData.observe(this) {
            if (it == true) {
                val dialog = NativeAdDialog.Builder(this)
                dialog.setTitle(getString(R.string.scratch_card_empty_title))
                dialog.setDesc(getString(R.string.scratch_card_empty_desc))
                dialog.setIconRes(R.drawable.empty_coin)
                val adDialog = dialog.build()
                adDialog.show()
                // The reset is requested right after the dialog is shown, so the same true value
                // is not handled again.
                model.resetNothingScratched()
            }
        }
    }

    private fun observeToasts() {
        model.messages.observe(this, ToastObserver.instance)
    }

    override fun getJsInterfaceName(): String {
        return "scratch_card"
    }

    override fun onMessageReceived(data: String?) {
        WebViewBridge.onMessage(this, data)
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        WebViewBridge.dispatchEvent(this, url, userAgent, contentDisposition, mimetype, contentLength)
    }

    /**
     * A single shared instance serves as the toast observer; null messages are ignored.
     */
    private class ToastObserver : Observer<String?> {
        override fun onChanged(message: String?) {
            message ?: return
            ToastUtils.show(Utils.getApp(), message)
        }

        companion object {
            val instance: ToastObserver = ToastObserver()
        }
    }

    companion object {
        /**
         * Held in the companion, so it outlives any single activity instance; a second start call
         * before back is pressed replaces the first callback.
         */
        private var callback: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun start(context: Context, title: String, url: String, callback: ((Boolean) -> Unit),
            interstitialAdPosition: String) {
            val intent = Intent(context, ScratchCardActivity::class.java)
            intent.putExtra("para_title", title)
            intent.putExtra("para_url", url)
            intent.putExtra("para_scratch_card_interstitial_ad_position", interstitialAdPosition)
            // The callback is stored before startActivity, so it is already in place when the new
            // activity handles back presses.
            ScratchCardActivity.callback = callback
            context.startActivity(intent)
        }
    }
}
