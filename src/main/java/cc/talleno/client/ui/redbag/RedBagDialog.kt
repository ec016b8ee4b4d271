/*
 * Shows a red-envelope dialog that, when confirmed, plays a reward video and then starts a task on
 * the server, passing the coins earned back to the caller. The companion's show wraps the dialog
 * in a Single that emits the dialog's result when it is dismissed, and cancels the dialog if the
 * subscriber disposes first. The confirm button chains loadAdvert, which turns the video loader's
 * listener callbacks into a Single of Boolean, with the repository's startTask call, showing a
 * loading dialog while that chain runs. Each outcome writes result before calling dismiss, and
 * onStop disposes the running chain so no callback outlives the dialog.
 */
package cc.talleno.client.ui.redbag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatDialog
import app.popup.AnalyticsReporter
import app.ad.sdk.listener.reward.RewardVideoListener
import ad.loader.RewardVideoLoader
import app.ads.sdk.error.AdError2
import ad.open.sdk.model.AdRequest
import app.base.core.util.ActivityValidator
import app.util2.ScreenUtils
import app.util2.SpUtils
import app.util2.ToastUtils
import reward.signin.LoadingDialog
import app.repo.common.UserInfoRepository
import reward.repository.RewardRepository
import cc.talleno.client.R
import cc.talleno.client.databinding.RedBagDialogBinding
import com.android.reward.data.ErrorCodeMessageEnum
import com.android.reward.netweork.exception.RewardException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RedBagDialog(context: Context, val taskId: String) : AppCompatDialog(context, R.style.menu_popup_theme) {

    companion object {
        /**
         * Emits -1, 0 or the task's coins once the dialog is dismissed. dlg is captured outside
         * the create block so that doOnDispose can cancel the dialog; if disposal happens before
         * the block runs, dlg is still null and nothing is cancelled.
         */
        fun show(context: Context, taskId: String): Single<Int> {
            var dlg: RedBagDialog? = null
            return Single.create<Int> { emitter ->
                var dialog = RedBagDialog(context, taskId)
                if (context is Activity) {
                    dialog.setOwnerActivity(context)
                }
                dlg = dialog
                dialog.setOnDismissListener {
                    // cancel() from doOnDispose also reaches this listener, so a disposed emitter
                    // is skipped here instead of being emitted to.
                    if (emitter.isDisposed) return@setOnDismissListener
                    emitter.onSuccess(dialog.result)
                }
                dialog.show()

            }.doOnDispose {
                dlg?.apply { cancel() }
            }
        }
    }

    /**
     * Every exception thrown by the base dismiss is ignored, so the close, success and error paths
     * can call dismiss without their own try.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignorant: Exception) {

        }
    }

    private lateinit var binding: RedBagDialogBinding
    private var rewardDisposable : Disposable? = null
    private var showDisposable : Disposable? = null


    // -1 when closed, 0 when today's task is already finished, otherwise the task's coins
    private var result = -1

    /**
     * Scales the container between 90% and 110% around its centre, growing and shrinking forever.
     */
    private val pulseAnimation: ScaleAnimation = ScaleAnimation(0.9f,1.1f, 0.9f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {

        // 500 + 200 gives 700 ms for each half of the pulse, so one full grow-and-shrink cycle
        // takes 1.4 s.
        duration = 500 + 200

        repeatCount = Animation.INFINITE

        repeatMode = Animation.REVERSE
    }

    /**
     * Emits true only when onReward fired before onAdClosed, false when the video closed without a
     * reward, and an error when loading or showing fails. The loader is destroyed in each of those
     * callbacks and again in doOnDispose, which also nulls advert so that a late onAdLoaded can
     * see the loader is gone.
     */
    fun loadAdvert(sceneId: String): Single<Boolean> {
        // The reward video can be switched off; the reward is then granted without an ad
        if (SpUtils.getInstance().getBoolean("key_is_reward_video_closed", false)) {
            return Single.just(true)
        }

        var advert: RewardVideoLoader? = null
        return Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
            Log.d("RedBagDialog", "create advert $ownerActivity")
            advert = RewardVideoLoader(AdRequest.Builder().apply {
                setActivity(ownerActivity)
                // The requested width is the screen width less 10 * 2 = 20, with a height of 0.
                setSize(intArrayOf(ScreenUtils.getScreenWidth() - 10 * 2, 0))
                setSceneId(sceneId)
            }.build())
            // Set by onReward and read only once, in onAdClosed, to decide what the Single emits.
            var isRewarded = false
            advert?.apply {
                listener = object:RewardVideoListener{
                    override fun onReward(data: MutableMap<String, Any>?) {
                        isRewarded = true
                    }

                    override fun onAdFailed(adError2: AdError2?) {
                        this@apply.destroy()

                        if (emitter.isDisposed){
                            return
                        }

                        emitter.onError(Exception(adError2?.message ?: "load fail"))
                    }

                    override fun onAdShow() {

                    }

                    override fun onAdClosed() {
                        this@apply.destroy()
                        if (emitter.isDisposed){
                            return
                        }

                        emitter.onSuccess(isRewarded)
                    }

                    // The video is shown only while the subscription is live, advert is not null
                    // and the owner activity is valid; in the other cases this callback returns
                    // without emitting anything.
                    override fun onAdLoaded() {
                        if (emitter.isDisposed) {
                            this@apply.destroy()
                            if (advert != null) {
                                AnalyticsReporter.reportCustomLog("The subscription is disposed, but advert isn't null, if you see me, should debug me! Why is advert isn't null?")
                            }
                            return
                        }

                        if (advert == null) {
                            Log.d("RedBagDialog", "The advert is disposed")
                            return
                        }

                        if (!ActivityValidator.isValid(ownerActivity)) {
                            AnalyticsReporter.reportCustomLog("The activity is destroyed, but advert isn't dispose, if you see me, should fix me!")
                            Log.d("RedBagDialog", "The activity is destroyed, but advert isn't dispose, it a bug! $ownerActivity")
                            return
                        }

                        showAd(ownerActivity)
                    }

                    override fun onAdClick() {

                    }

                    override fun onShowError(p0: String?) {
                        this@apply.destroy()
                        if (emitter.isDisposed){
                            return
                        }

                        emitter.onError(Exception(p0 ?: "show fail"))
                    }

                    override fun onVideoCached() {

                    }

                    override fun onVideoComplete() {

                    }

                }
                checkStrategy()
            }
        }.doOnDispose {
            advert?.destroy()
            advert = null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RedBagDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.containerLayout.animation = pulseAnimation

        // Setting -1 here means show emits -1 when the user closes the dialog without claiming.
        binding.closeButton.setOnClickListener { _ ->
            result = -1
            dismiss()
        }

        binding.confirmButton.setOnClickListener { _ ->
            if (rewardDisposable?.isDisposed == false) {
                return@setOnClickListener
            }
            var grabWithVideoAdLoadingDialog: LoadingDialog? = null
            // defer postpones loadAdvert, including its check of the closed-video flag, until this
            // chain is subscribed on each tap.
            rewardDisposable = Single.defer {
                loadAdvert(sceneId = "reward_group")
                        .map { done ->
                            if (!done) {
                                // A video closed without a reward becomes a RewardException with
                                // code -1 carrying the limit_grab text, which the error handler
                                // below shows as a toast.
                                throw RewardException(context.getString(R.string.limit_grab), -1)
                            }
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
            }
                    .flatMap { _ ->
                        UserInfoRepository.create(RewardRepository)
                                .startTask("13382cde-d4aa-49fd-960b-c2979fcdb890", taskId)
                                .subscribeOn(Schedulers.io())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Created when the chain is subscribed; doFinally dismisses it after
                        // success, after an error, or when onStop disposes the chain.
                        grabWithVideoAdLoadingDialog = LoadingDialog.create(ownerActivity).apply {
                            setCanceledOnTouchOutside(false)
                        }
                    }
                    .doFinally {
                        grabWithVideoAdLoadingDialog?.dismissLoading()
                        grabWithVideoAdLoadingDialog = null
                    }
                    .subscribe({ status ->
                        result = status.taskCoin
                        // result is written first so that the dismiss listener in show emits the
                        // earned coins.
                        dismiss()
                    }, { e ->
                        Log.d("RedBagDialog", "reward", e)
                        when (e) {
                            is RewardException -> {
                                // An already-finished task for today counts as a finished claim
                                // worth 0 coins and closes the dialog; any other error keeps the
                                // dialog open with a toast, so the user can tap again.
                                if (e.code == ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.code) {
                                    result = 0
                                    dismiss()
                                } else {
                                    ToastUtils.show(context, e.msg)
                                }
                            }
                            else -> {
                                ToastUtils.show(context, e.message)
                            }
                        }
                    })
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Disposing here triggers loadAdvert's doOnDispose, which destroys the ad loader, and the
        // chain's doFinally, which dismisses the loading dialog.
        rewardDisposable?.dispose()
        showDisposable?.dispose()

        super.onStop()
    }
}
