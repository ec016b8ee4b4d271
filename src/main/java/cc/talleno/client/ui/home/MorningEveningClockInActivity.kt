/*
 * Runs a morning/evening clock-in screen: onCreate sets the toolbar and button click handlers,
 * starts the image animation, prepares the card list and subscribes to four view-model LiveData
 * streams, then calls startMorningCheck. Each isMorningLiveData value picks the phase shown (panel
 * visibility, button background, subtitle, greeting cards and title) and asks the model to refresh
 * the button text. buttonTextLiveData then sets the button's enabled state, label and tag. The
 * button tag is the state the click listener reads, and only a tag of true sends reportClockIn. A
 * clock-in success resets the button to its waiting label.
 */
package cc.talleno.client.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.home.CardItem
import app.util.FormatKt.getTimeAtHour
import app.popup.ViewModelFactories
import cc.talleno.client.R
import cc.talleno.client.databinding.MorningEveningClockInActivityBinding
import com.android.base.vm.BaseActivity
import com.android.base.vm.NoViewModel
import com.android.reward.helper.NativeAdLifecycleHelper
import app.core.util.AppContextHolder
import app.util2.ToastUtils
import com.jaeger.library.StatusBarUtil

class MorningEveningClockInActivity :
    BaseActivity<NoViewModel, MorningEveningClockInActivityBinding>() {

    /**
     * lastState is the phase last drawn, so the page is rebuilt only when it changes; initialized
     * marks that the first value has arrived; clockedIn is the latest value and is what
     * reportClockIn receives.
     */
    private var lastState = false
    private var initialized = false
    private var clockedIn = false

    private val model: MorningEveningClockInViewModel by viewModels { ViewModelFactories.instance.createFactory() }

    private val adHelper = NativeAdLifecycleHelper(this)
    private val cardAdapter = MorningEveningCardListAdapter(adHelper)

    private fun updateBackground(clockedIn: Boolean) {
        // True shows the content and hides the header, and false does the reverse, so only one of
        // the two is visible; INVISIBLE keeps the hidden view's space in the layout.
        binding.contentLayout.visibility = if (clockedIn) View.VISIBLE else View.INVISIBLE
        binding.headerLayout.visibility = if (clockedIn) View.INVISIBLE else View.VISIBLE
    }

    private fun setupCardList() {
        binding.recyclerView.setLayoutManager(MorningEveningClockInCardLayoutManager())
        binding.recyclerView.setAdapter(cardAdapter)
    }

    private fun showPhase(clockIn: Boolean) {
        updateBackground(clockIn)
        updateButtonBackground(clockIn)
        updateTitle(clockIn)
        val text = obtainViewModel().getRandomGreeting(clockIn)
        binding.recyclerView.setLayoutManager(MorningEveningClockInCardLayoutManager())
        // The three cards share one greeting text and the ids 1 to 3; only the first card's flag
        // follows the phase, and the other two always get true.
        cardAdapter.submitList(listOf(
            CardItem(clockIn, text, 1),
            CardItem(true, text, 2),
            CardItem(true, text, 3)
        ))
    }

    private fun startSunAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.side_middle_rotate)
        binding.imageView.setAnimation(animation)
    }

    private fun updateTitle(clockIn: Boolean) {
        binding.subtitleText.setText(if (clockIn) R.string.le_mo_text_morning else R.string.le_mo_text_evening)
    }

    private fun updateGreeting(greeting: Boolean) {
        val nowTime = System.currentTimeMillis()
        binding.titleText.setText(
            if (greeting) {
                // In the clock-in phase, a time before getTimeAtHour(12) gives the good-morning
                // text and any later time gives good afternoon.
                if (nowTime < getTimeAtHour(12)) R.string.le_mo_text_good_morning
                else R.string.le_mo_text_good_afternoon
            } else {
                // Both bounds are strict, so only a time between getTimeAtHour(18) and
                // getTimeAtHour(24) gets the "today" evening text; a time exactly at the 18 value
                // falls to the plain evening text.
                if (nowTime < getTimeAtHour(24) && nowTime > getTimeAtHour(18)) {
                    R.string.le_mo_text_good_evening_today
                } else {
                    R.string.le_mo_text_good_evening
                }
            }
        )
    }

    private fun observeButtonState() {
        obtainViewModel().buttonTextLiveData.observe(this) { value ->
            binding.actionButton.apply {
                var label: String
                // Null means disabled, the wait label and tag null; an empty string means enabled,
                // the default label and tag true; any other text, for example "10:00", is shown as
                // a disabled label with tag false.
                if (value == null) {
                    this.isEnabled = false
                    label = getString(R.string.le_mo_text_button_wait)
                    this.tag = null
                } else if (TextUtils.isEmpty(value)) {
                    this.isEnabled = true
                    label = getString(R.string.le_mo_text_button)
                    this.tag = true
                } else {
                    this.isEnabled = false
                    label = value
                    this.tag = false
                }
                this.text = label
            }
        }
    }

    private fun observeClockedIn() {
        obtainViewModel().isMorningLiveData.observe(this) { state ->
            state?.let {
                clockedIn = it
                // The first value always builds the page; later values only when the phase changes
                if (!initialized) {
                    lastState = it
                    applyPhase(lastState)
                    initialized = true
                }
                // On the first value this is false, because lastState was just set, so the page is
                // not built twice.
                if (lastState != it) {
                    applyPhase(it)
                    lastState = it
                }
                // The greeting and the button text are refreshed on every non-null value, even
                // when the phase has not changed.
                applyGreeting(lastState)
                obtainViewModel().updateClockInButtonText(lastState)
            }
        }
    }

    private fun observeClockInDone() {
        obtainViewModel().clockInSuccessLiveData.observe(this) {
            with(binding.actionButton) {
                // Setting tag to null makes later taps do nothing until buttonTextLiveData emits
                // again; isEnabled is left as it was.
                text = getString(R.string.le_mo_text_button_wait)
                tag = null
            }
        }
    }

    private fun observeToasts() {
        // Every activity instance shares the one ToastObserver.
        obtainViewModel().toastLiveData.observe(this, ToastObserver.instance)
    }

    private fun obtainViewModel(): MorningEveningClockInViewModel = model

    private fun applyPhase(state: Boolean) = showPhase(clockIn = state)

    private fun applyGreeting(state: Boolean) = updateGreeting(greeting = state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.bottomLayout)
        StatusBarUtil.setDarkMode(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.actionButton.setOnClickListener {
            val button = binding.actionButton
            // The tag is compared with true, so a null or false tag ignores the tap.
            if (button.tag == true) {
                obtainViewModel().reportClockIn(this, clockedIn)
            }
        }
        startSunAnimation()
        setupCardList()
        observeClockedIn()
        observeButtonState()
        observeToasts()
        observeClockInDone()
        // Called last, after all four observers are registered.
        obtainViewModel().startMorningCheck()
    }

    override fun getLayoutId(): Int = R.layout.le_mo_activity_morning_evening_clock_in

    private fun updateButtonBackground(clockIn: Boolean) {
        binding.actionButton.setBackgroundResource(
            if (clockIn) R.drawable.le_mo_btn_golden_rec else R.drawable.le_mo_btn_green_rec
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            MorningEveningClockInActivity.launcher.launch(context)
        }

        private val launcher = Launcher()
    }

    class Launcher {
        fun launch(context: Context) {
            with(
                Intent(
                    context,
                    MorningEveningClockInActivity::class.java
                )
            ) {
                // A context that is not an Activity has no task of its own, so the intent asks for
                // a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * Has a private constructor and one shared instance; null messages are skipped, and toasts use
     * the context from AppContextHolder rather than an activity.
     */
    class ToastObserver private constructor() : Observer<String> {
        override fun onChanged(value: String?) {
            value?.let {
                ToastUtils.show(AppContextHolder.getContext(), it)
            }
        }

        companion object {
            val instance = ToastObserver()
        }
    }
}
