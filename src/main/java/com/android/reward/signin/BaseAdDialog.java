/*
 * Base for full-width ad dialogs. It inflates a shared frame, places subclass content inside it,
 * loads a native ad into that frame and shows the user's coin balance. createView must run before
 * initView, because every step reads the binding that it creates. initView then calls the
 * subclass's setupViews, starts a 3-second countdown, requests the ad, and calls setupFooter,
 * setupContent and loadCoinBalance in that order. The countdown hides the close icon's reveal
 * until it finishes and calls setButtonEnabled(false) on each tick and setButtonEnabled(true) at
 * the end, which subclasses override to gate their action button.
 */
package com.android.reward.signin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.android.base.dialog.BaseDialogFragment;
import com.android.reward.R;
import com.android.reward.databinding.DialogBaseAdBinding;
import com.android.reward.netweork.exception.RewardException;

import app.core.config.ConfigManager;
import lib.base.core.util.DimensionUtils;
import app.util2.Logger;
import com.android.core.util.CoinUtils;
import reward.repository.RewardRepository;
import app.repo.common.UserInfoRepository;
import app.reward.RewardManager;
import ads.nativead.NativeAdHelper;
import ad.loader.NativeAdLoader;
import ad.open.sdk.model.AdRequest;
import ad.open.sdk.api.feed.AdListenerBase;
import reward.transform.ResultObserver;

import java.lang.ref.SoftReference;

public abstract class BaseAdDialog extends BaseDialogFragment {

    /**
     * Set in createView; the countdown and setters check it for null because they can run before
     * it exists.
     */
    public DialogBaseAdBinding binding;
    public NativeAdLoader adManager;
    public DialogCountDownTimer countDownTimer;
    public View.OnClickListener closeClickListener;

    /**
     * Starts false, so buttons stay disabled until the countdown finishes.
     */
    public boolean buttonEnabled;

    /**
     * Static accessor so the nested static timer can reach the binding through its reference.
     */
    public static DialogBaseAdBinding getBinding(BaseAdDialog dialog) {
        return dialog.binding;
    }

    /**
     * true restarts a 3-second timer ticking once a second and cancels any previous one. false
     * cancels the timer and hides both the countdown text and the close icon.
     */
    public void setCountdown(boolean isCountdown) {
        if (binding == null) {
            return;
        }
        if (isCountdown) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new DialogCountDownTimer(this, 3000, 1000);
            countDownTimer.start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            binding.tvCountdown.setVisibility(View.INVISIBLE);
            binding.ivClose.setVisibility(View.INVISIBLE);
        }
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The subclass content is added into flContent of the shared frame, and the frame's root
        // becomes the dialog view.
        binding = DialogBaseAdBinding.inflate(inflater);
        View createdView = createContentView(inflater);
        binding.flContent.addView(createdView);
        return binding.getRoot();
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public void initArguments() {
        getArguments();
    }

    /**
     * setupViews runs first, so subclass listeners exist before the countdown starts calling
     * setButtonEnabled.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setupViews();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        setCountdown(true);
        loadAd();

        setupFooter();
        setupContent();
        loadCoinBalance();
    }

    @Override
    public void onDestroy() {
        // The ad loader is released before the fragment's own teardown, and the timer is cancelled
        // and cleared afterward.
        if (adManager != null) {
            adManager.destroy();
        }
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The dialog is dismissed before the listener is called, so the listener runs on an already
     * closing dialog.
     */
    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
        if (closeClickListener != null) {
            closeClickListener.onClick(v);
        }
    }

    public abstract void setupViews();

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void setupFooter();

    public abstract void setupContent();

    public void setTopIconRes(@DrawableRes int iconRes) {
        if (binding != null) {
            binding.topView.setTopIcon(iconRes);
        }
    }

    public final void loadAd() {
        // RewardManager.getUserId() is used as the ad position.
        String position = RewardManager.getUserId();
        Logger.log("BaseAdDialog", "load: adPosition=" + position);
        // The border flag is read once per load and only applied when an ad arrives.
        final boolean enableColorfulBorder = ConfigManager.getInstance().isEnabled(
        "hanging_native_ad_colored_and_animated_border_switch");
       // 330 dp in pixels, from getDialogWidth(); NativeAdHelper styles the border and returns the
       // pixel width left for the ad.
       float adContainerMaxWidth = getDialogWidth();
        // Apply ad border
        float adRequestWidth = NativeAdHelper.styleAdBorder(adContainerMaxWidth, binding.adBorder, binding.flAdContainer);

        // The width is sent in dp, for example 300 px at density 2 gives 150, and the height is
        // passed as 0.
        AdRequest request = new AdRequest.Builder()
                .setActivity(getActivity())
                .setSize(new int[]{(int) DimensionUtils.pxToDp(mContext, adRequestWidth), 0})
                .setPosition(position)
                .build();
        adManager = new NativeAdLoader(request);
        adManager.setListener(new AdListenerBase() {
            @Override
            public void onAdLoaded(View adView) {
                // Each loaded ad replaces whatever the container held.
                binding.adBorder.setVisibility(enableColorfulBorder ? View.VISIBLE : View.GONE);
                binding.flAdContainer.removeAllViews();
                binding.flAdContainer.addView(adView);
            }

            @Override
            public void onAdClose() {
                // Closing the ad empties the container and hides the border whatever the config
                // flag says.
                binding.flAdContainer.removeAllViews();
                binding.adBorder.setVisibility(View.GONE);
            }
        });
        // Nothing is requested until checkStrategy is called, which happens after the listener is
        // attached.
        adManager.checkStrategy();
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    /**
     * Also the starting width for the ad size in loadAd.
     */
    @Override
    public int getDialogWidth() {
        return DimensionUtils.dpToPx(mContext, 330);
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    /**
     * Static, and holding the dialog only through a SoftReference, so a pending timer does not
     * keep a finished dialog strongly reachable; each callback does nothing once the reference is
     * cleared.
     */
    public static class DialogCountDownTimer extends CountDownTimer {
        public SoftReference<BaseAdDialog> dialogRef;

        public DialogCountDownTimer(BaseAdDialog dialog, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            dialogRef = new SoftReference<>(dialog);
        }

        @Override
        public void onFinish() {
            // When time runs out, the number is hidden, the close icon is shown and the subclass's
            // button is enabled.
            if (dialogRef != null && dialogRef.get() != null) {
                if (getBinding(dialogRef.get()) != null) {
                    getBinding(dialogRef.get()).tvCountdown.setVisibility(View.INVISIBLE);
                    getBinding(dialogRef.get()).ivClose.setVisibility(View.VISIBLE);
                }
                dialogRef.get().setButtonEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (dialogRef != null && dialogRef.get() != null) {
                if (getBinding(dialogRef.get()) != null) {
                    // Integer division plus one counts down from the top. With a 3000 ms timer,
                    // about 2995 ms left shows 3, about 1995 shows 2 and about 995 shows 1.
                    getBinding(dialogRef.get()).tvCountdown.setText(String.valueOf(millisUntilFinished / 1000 + 1));
                    getBinding(dialogRef.get()).tvCountdown.setVisibility(View.VISIBLE);
                }
                // The disabling call is skipped when the button is already off, so the subclass
                // override runs at most once until the next enable.
                if (dialogRef.get().buttonEnabled) {
                    dialogRef.get().setButtonEnabled(false);
                }
            }
        }
    }

    /**
     * For balance 1200 the text becomes "我的金币: " + "  1200" + "≈" + the money_suffix string
     * holding the yuan amount formatted by CoinUtils.
     */
    public void showCoinBalance(long balance) {
        SpannableStringBuilder balanceStr = new SpannableStringBuilder("我的金币: ");
        balanceStr.append("  " + balance);
        balanceStr.append("≈");
        balanceStr.append(mContext.getString(R.string.money_suffix,
                CoinUtils.formatYuan(CoinUtils.toYuan(balance))));
        Drawable drawable =mContext.getResources().getDrawable(R.drawable.ic_coin_small);
        drawable.setBounds(0, 0,
                DimensionUtils.dpToPx(mContext, 14),
                DimensionUtils.dpToPx(mContext, 14));
        // The prefix is 6 characters long, so index 6 is the first of the two padding spaces; the
        // 14 dp coin icon is drawn over that single character.
        balanceStr.setSpan(new ImageSpan(drawable), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Red applies from the ≈ sign to the end, covering only the converted amount.
        balanceStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2916")),
                balanceStr.toString().indexOf("≈"),
                balanceStr.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCoin.setText(balanceStr);
    }

    /**
     * Fetches the balance through UserInfoRepository and shows it once it arrives.
     */
    public final void loadCoinBalance() {
        UserInfoRepository.create(RewardRepository.INSTANCE)
                .getAssetsBalance()
                .subscribe(new ResultObserver<Long>() {
                    @Override
                    public void onResult(Long balance) {
                        showCoinBalance(balance);
                    }

                    // On failure tvCoin keeps the text from its layout.
                    @Override
                    public void onFailure(RewardException error) {
                    }
                });
    }
}
