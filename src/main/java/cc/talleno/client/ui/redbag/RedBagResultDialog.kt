/*
 * Shows a full-screen dialog with the coins a user won from a red bag task, the users who joined
 * it, and an optional button that plays a reward video to claim a multiplied bonus. onCreate
 * builds the views and fetches the task's join details on an IO thread. Once they arrive, the
 * user-info stream finds the current user's entry, and its amount drives updateCoinState, which
 * switches between the loading, has-coin and no-coin panels. The bonus button chains
 * loadRewardVideo into completeTask and animates the coin counter from the old total to the new
 * one. All subscriptions live in one CompositeDisposable that onStop disposes, and the companion
 * show wraps the dialog's lifetime in a Single that succeeds on dismiss.
 */
package cc.talleno.client.ui.redbag

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.talleno.client.R
import cc.talleno.client.databinding.RedBagDetailItemBinding
import cc.talleno.client.databinding.RedBagResultDialogBinding
import com.android.reward.netweork.RewardService
import com.android.reward.netweork.exception.RewardException
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.util2.SpUtils
import app.util2.ToastUtils
import reward.model.TaskResponse
import reward.repository.RewardRepository
import ad.loader.RewardVideoLoader
import app.repo.common.UserInfoRepository
import java.util.concurrent.atomic.AtomicReference

/**
 * A null coinCount keeps the loading panel up until the details arrive, and a multiple above 1 is
 * what reveals the bonus button.
 */
class RedBagResultDialog(
    context: Context,
    private val taskId: String,
    private var coinCount: Int?,
    private val multiple: Int?
) : AppCompatDialog(context, R.style.Dialog_Fullscreen) {

    lateinit var binding: RedBagResultDialogBinding
    /**
     * Holds the details fetch, the nested user lookup and each bonus chain, so a single dispose in
     * onStop stops them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * The int range is set only when a bonus completes. With repeatCount 1 and the default restart
     * mode, the range plays twice, 1000 ms in total.
     */
    private val coinAnimator = ValueAnimator.ofInt().apply {
        duration = 500
        repeatCount = 1
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * The most recent bonus subscription. While it has not been disposed, further button clicks
     * are ignored, so only one video-and-claim sequence runs at a time.
     */
    private var disposable: Disposable? = null

    lateinit var adapter: UserDetailAdapter

    /**
     * Loaded in onCreate before the first updateCoinState call, which starts it on panels as they
     * appear.
     */
    lateinit var enterIn: Animation


    /**
     * Any exception from the platform dismiss is swallowed. Dialog.cancel, used by show, also ends
     * up calling dismiss.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Makes the status bar translucent and paints a view of status-bar height with the given
     * color. It reuses a view with id status_bar_view if the decor view already holds one, so
     * repeated calls never add a second view.
     */
    private fun setStatusBarColor(@ColorInt color: Int) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorViewGroup = window?.decorView as ViewGroup

        // 设置刘海区域侵入到内容区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window?.attributes
            lp?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        var statusBarView = decorViewGroup.findViewById<View>(R.id.status_bar_view)
        if (statusBarView == null) {
            // The height comes from the platform's own status_bar_height dimension, looked up by
            // name.
            val statusBarParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(
                    context.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                )
            )

            statusBarView = View(context).apply {
                layoutParams = statusBarParams
                setBackgroundColor(color)
            }
            decorViewGroup.addView(statusBarView)
        } else {
            // An existing view that was hidden is shown again and recolored instead of being
            // replaced.
            if (statusBarView.visibility != View.VISIBLE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(color)
        }
    }

    /**
     * Calls fetchStatus for taskId with a fixed second argument. The call runs on the IO
     * scheduler, logs any failure, and maps the result on the main thread into UserDetail rows.
     */
    private fun fetchDetails(): Single<List<UserDetail>> {
        val single = RewardService.getInstance()
            .fetchStatus(
                taskId,
                "13382cde-d4aa-49fd-960b-c2979fcdb890"
            )
            .subscribeOn(Schedulers.io())
            .doOnError { Log.w("RedBagResultDialog", "fetchStatus failed", it) }
            .observeOn(AndroidSchedulers.mainThread())
            .map<List<UserDetail>> { info ->
                val result = ArrayList<UserDetail>(info.totalJoinUsers)

                // The list is presized to totalJoinUsers, and a null userInfo yields an empty
                // list. Blank nicknames become the no_name string, and blank icon URLs become null
                // so the holder falls back to the default portrait.
                info.userInfo?.forEach { user ->
                    result.add(
                        UserDetail(
                            user.userId,
                            if (user.nickname.isNullOrBlank()) {
                                context.getString(R.string.no_name)
                            } else {
                                user.nickname
                            },
                            if (user.iconUrl.isNullOrBlank()) {
                                null
                            } else {
                                user.iconUrl
                            },
                            user.prizeVal
                        )
                    )
                }

                return@map result
            }
        return single
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the no-title feature before setContentView, because window features cannot be
        // requested after content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = RedBagResultDialogBinding.inflate(layoutInflater)
        setStatusBarColor(0xFFF45E4D.toInt())
        setContentView(binding.root)

        // The transparent background plus a match-parent layout lets the dialog content fill the
        // whole screen.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        adapter = UserDetailAdapter(context)
        // Every animated value is written straight into the coin text, so the counter visibly
        // ticks toward the new total.
        coinAnimator.addUpdateListener {
            binding.coin.text = "${it.animatedValue}"
        }

        enterIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.coin.text = "$coinCount"

        binding.detailHead.text = context.getString(R.string.next_reward_coin, "10")

        binding.buttonMultiple.text = context.getString(R.string.sign_double, multiple)

        binding.button.setOnClickListener {

            // Returns early while a previous bonus subscription is still live.
            if (disposable?.isDisposed == false) {
                return@setOnClickListener
            }

            disposables.add(
                Single.defer {
                    // The defer means the video request starts only on subscription, on the main
                    // thread. Any loading error is replaced by a RewardException carrying
                    // video_init_fail, so the error branch below can show it as a toast.
                    loadRewardVideo("reward_group").onErrorResumeNext(
                        Function<Throwable, SingleSource<out Boolean>> {
                            throw RewardException(context.getString(R.string.video_init_fail), -1)
                        }
                    ).subscribeOn(AndroidSchedulers.mainThread())
                }.flatMap<TaskResponse> {
                    // A false result means the video did not finish. It is raised as
                    // video_play_fail, and completeTask is never called.
                    if (!it) {
                        throw RewardException(context.getString(R.string.video_play_fail), -1)
                    }
                    UserInfoRepository.create(RewardRepository)
                        .completeTask(
                            "13382cde-d4aa-49fd-960b-c2979fcdb890",
                            taskId
                        )
                        .subscribeOn(Schedulers.io())
                }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // base is the coin count at click time. The new total appears at once,
                        // then the animator counts up to it; for example, base 30 and taskCoin 60
                        // count from 30 to 90. The button is hidden so the bonus cannot be claimed
                        // again.
                        val base = coinCount!!

                        binding.coin.text = (base + it.taskCoin).toString()
                        binding.button.visibility = View.GONE

                        coinAnimator.setIntValues(base, (base + it.taskCoin))
                        coinAnimator.start()
                    }, {
                        // Only RewardException messages are shown to the user; any other error
                        // ends the chain silently.
                        if (it is RewardException) {
                            ToastUtils.show(context, it.msg)
                        }
                    })
                    .also { disposable = it }
            )
        }

        binding.details.layoutManager = LinearLayoutManager(context)
        binding.details.adapter = adapter
        binding.details.itemAnimator = DefaultItemAnimator()

        val divider = object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

        }
        // Rows are separated by a light gray divider drawn from a ColorDrawable.
        divider.setDrawable(ColorDrawable(0xFFD8D8D8.toInt()))
        binding.details.addItemDecoration(divider)

        // The first call uses the constructor values, so a known coinCount shows its panel before
        // any network result arrives.
        updateCoinState(coinCount, multiple)

        disposables.add(
            fetchDetails()
                .subscribe({ list ->
                    Log.w("RedBagResultDialog", "fetchDetails: size is = ${list.size}")

                    // At most the first ten rows are shown. The user lookup below still searches
                    // the full list, so a user beyond row ten still gets their amount.
                    if (list.size > 10) {
                        adapter.setItems(list.subList(0, 10))
                    } else {
                        adapter.setItems(list)
                    }

                    // The empty placeholder is hidden only when at least one user joined;
                    // otherwise it stays visible.
                    if (list.isNotEmpty()) {
                        binding.empty.visibility = View.GONE
                    }

                    // Runs only after the details succeed, because it needs the list to find the
                    // current user's row.
                    disposables.add(
                        UserInfoRepository.create(RewardRepository)
                            .userInfo
                            .retryWhen(RetryErrorHandler)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ user ->
                                val found = list.firstOrNull {
                                    it.id == user.userId
                                }

                                // A user not found in the list gets 0 and the no-coin panel.
                                // Storing the amount also sets the base that the bonus click adds
                                // to; for example, amount 25 with multiple 3 shows the has-coin
                                // panel with the bonus button.
                                setCoinCount(found?.amount ?: 0)
                                updateCoinState(found?.amount ?: 0, multiple)
                            }, {
                                // If the user lookup fails, the no-coin panel is shown.
                                updateCoinState(0, multiple)
                            })
                    )

                }, {
                    // If the details fail, the constructor coinCount is used, or 0 when it is
                    // null.
                    ErrorLogger.accept(it)
                    updateCoinState(coinCount ?: 0, multiple)
                })
        )
    }

    /**
     * When the stored flag key_is_reward_video_closed is true, emits true at once, so the bonus is
     * claimed without a video. Otherwise the Single is built from AdRequestSource, and the same
     * AtomicReference is passed to AdDisposer, which doFinally runs on success, error or disposal.
     */
    private fun loadRewardVideo(transId: String): Single<Boolean> {

        val spUtils = SpUtils.getInstance()

        // The reward video has been turned off, so the reward is granted directly
        if (spUtils.getBoolean("key_is_reward_video_closed", false)) {
            return Single.just(true)
        }

        val advert = AtomicReference<RewardVideoLoader?>()

        return Single.create(AdRequestSource(this, transId, advert))
            .doFinally(AdDisposer(advert))
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stops the counter animation, disposes every subscription and clears the bonus handle before
     * the platform stop.
     */
    override fun onStop() {
        coinAnimator.cancel()
        disposables.dispose()
        disposable = null
        super.onStop()
    }

    /**
     * A null coinCount shows the loading panel, a positive one shows the has-coin panel, and zero
     * or a negative one shows the no-coin panel. Fades run only when a panel switches from hidden
     * to visible, so repeated calls do not replay them.
     */
    fun updateCoinState(coinCount: Int?, multiple: Int?) {

        if (coinCount == null) {
            binding.noCoin.visibility = View.GONE
            binding.hasCoin.visibility = View.GONE

            if (binding.loading.visibility != View.VISIBLE) {
                binding.loading.startAnimation(enterIn)
                binding.loading.visibility = View.VISIBLE
            }
            return
        }

        if (coinCount > 0) {
            if ((multiple ?: 0) > 1) {
                // hasCoin exposes referencedIds, so addView and removeView here change which views
                // it groups. The button belongs to it only when the multiple is above 1: a
                // multiple of 2 shows it, while null or 1 hides it.
                binding.hasCoin.addView(binding.button)

                binding.buttonMultiple.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
            } else {
                binding.hasCoin.removeView(binding.button)

                binding.buttonMultiple.visibility = View.GONE
                binding.button.visibility = View.GONE
            }
            binding.loading.visibility = (View.GONE)
            binding.noCoin.visibility = (View.GONE)

            binding.coin.text = ("${coinCount}")

            if (binding.hasCoin.visibility != View.VISIBLE) {

                binding.hasCoin.visibility = View.VISIBLE

                // Each view grouped under hasCoin is looked up by id in the dialog and faded in.
                binding.hasCoin.referencedIds.forEach { id ->
                    val view = findViewById<View>(id)
                    view?.startAnimation(enterIn)
                }
            }
        } else {
            binding.loading.visibility = (View.GONE)
            binding.hasCoin.visibility = (View.GONE)

            // Same fade-in as the has-coin branch, applied to the views grouped under noCoin.
            if (binding.noCoin.visibility != View.VISIBLE) {
                binding.noCoin.visibility = (View.VISIBLE)

                binding.noCoin.referencedIds.forEach { id ->
                    val view = findViewById<View>(id)
                    view?.startAnimation(enterIn)
                }
            }
        }
    }

    /**
     * Changes only the stored value that the bonus click uses as its base; the views are not
     * refreshed.
     */
    fun setCoinCount(coinCount: Int?) {
        this.coinCount = coinCount
    }

    fun getCoinCount(): Int? {
        return coinCount
    }

    fun getMultiple(): Int? {
        return multiple
    }

    fun getTaskId(): String {
        return taskId
    }

    companion object {

        /**
         * Creates and shows the dialog when the Single is subscribed, and succeeds once the dialog
         * is dismissed. doFinally cancels the dialog, so disposing the subscription also closes
         * it.
         */
        fun show(
            context: Context,
            taskId: String,
            coinCount: Int? = null,
            multiple: Int? = null
        ): Single<Unit> {
            var dialog: RedBagResultDialog? = null

            return Single.create<Unit> { emitter ->
                dialog = RedBagResultDialog(
                    context,
                    taskId,
                    coinCount,
                    multiple
                )

                dialog?.setOnDismissListener {
                    emitter.onSuccess(Unit)
                }
                dialog?.show()
            }.doFinally {
                dialog?.cancel()
            }
        }
    }

    /**
     * Equality compares all four fields. The hash mixes them with factor 31 and counts a null
     * avatar as 0.
     */
    class UserDetail constructor(
        val id: String,
        val nickname: String,
        val avatarUrl: String?,
        val amount: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserDetail) return false

            if (id != other.id) return false
            if (nickname != other.nickname) return false
            if (avatarUrl != other.avatarUrl) return false
            if (amount != other.amount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + nickname.hashCode()
            result = 31 * result + (avatarUrl?.hashCode() ?: 0)
            result = 31 * result + amount
            return result
        }

        override fun toString(): String {
            return "UserDetail(id=$id, nickname=$nickname, avatarUrl=$avatarUrl, amount=$amount)"
        }
    }

    class UserDetailHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        val binding: RedBagDetailItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates the item layout without attaching it to parent, because RecyclerView attaches
         * holder views itself.
         */
        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) : this(inflater, parent, RedBagDetailItemBinding.inflate(inflater, parent, false))

        /**
         * Loads non-empty URLs with Glide and otherwise sets the default portrait. Either way, a
         * recycled row is overwritten rather than keeping the previous user's image.
         */
        fun bind(context: Context, detail: UserDetail) {
            if (!detail.avatarUrl.isNullOrEmpty()) {
                Glide
                    .with(context)
                    .load(detail.avatarUrl)
                    .into(binding.avatarImage)
            } else {
                binding.avatarImage.setImageResource(R.drawable.default_portrait)
            }

            binding.nameText.text = detail.nickname
            binding.amountText.text = detail.amount.toString()
        }
    }

    class UserDetailAdapter(
        private val context: Context
    ) : RecyclerView.Adapter<UserDetailHolder>() {
        private val items = ArrayList<UserDetail>()

        override fun onBindViewHolder(holder: UserDetailHolder, position: Int) {
            holder.bind(context, items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserDetailHolder {
            val layoutInflater = LayoutInflater.from(context)
            return UserDetailHolder(layoutInflater, parent, )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Replaces the held rows with a copy of list and notifies an insertion starting at
         * position 0 with list.size items.
         */
        fun setItems(list: List<UserDetail>) {
            items.clear()
            items.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }
    }
}
