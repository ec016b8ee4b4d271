/*
 * Shows a red-packet reward dialog in one of two modes: type 0 shows a coin amount and a close
 * icon, while type 1 hides both. The factories store type and coin count as arguments,
 * parseArguments copies them into fields, and initView wires the close icon, starts touch handling
 * and the entrance animation, then lays out the views for the mode. Pressing the open container
 * shrinks it. Releasing it plays the opening animation, and a second later onRewardComplete sends
 * onReward and dismisses. The close icon instead dismisses and sends onDismiss, and the touched
 * flag lets the opening path run at most once.
 */
package com.android.reward.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.android.base.dialog.BaseDialogFragment;
import com.android.reward.databinding.DialogRewardBinding;

import lib.base.core.util.DimensionUtils;

public class RewardDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and read directly by every view method here, so those methods
     * assume the view exists.
     */
    public DialogRewardBinding binding;
    /**
     * Optional; onCloseRequested clears it after one onDismiss, so a repeated close cannot notify
     * twice.
     */
    public RewardListener listener;

    // 0：显示金币数量；1：不显示金币数量并隐藏关闭按钮
    public int type = 0;
    public int coinNum; // 金币数量
    /**
     * Becomes true on the first release of the open container and is never reset; from then on the
     * touch listener ignores all events.
     */
    public boolean touched = false; // 是否被点击

    /**
     * Stores type and coin count as arguments, which parseArguments reads back, and passes the
     * context to setContext.
     */
    public static RewardDialog create(Context context, int type, int coinNum) {
        RewardDialog dialog = new RewardDialog();
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        args.putInt("key_coin", coinNum);
        dialog.setArguments(args);
        dialog.setContext(context);
        return dialog;
    }

    public static RewardDialog newCoinInstance(Context c, int coin) {
        return create(c, 0, coin);
    }

    public static RewardDialog newVideoInstance(Context c) {
        // Video mode passes -1 as the coin count; updateViews never shows the count for type 1, so
        // the value only fills the argument.
        return create(c, 1, -1);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the layout root receives no parent layout parameters.
        binding = DialogRewardBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void parseArguments() {
        // Without arguments, the fields keep their defaults of type 0 and coin count 0, so the
        // dialog shows "0 金币".
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("key_type");
            coinNum = args.getInt("key_coin");
        }

    }

    @Override
    public int getDialogWidth() {
        // A fixed width of 334 dp, converted to pixels for the density of the current context.
        return DimensionUtils.dpToPx(getContext(), 334);
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        // Outside touches do not cancel this dialog, which leaves the close icon and the reward
        // path to end it.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.redPacketCloseIcon.setOnClickListener(this);
        // Touch handling and the entrance animation start before updateViews, and updateViews may
        // dismiss the dialog if the type is unknown.
        setupTouch();
        updateViews();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so clicks on other views never
        // arrive here.
        if (v == binding.redPacketCloseIcon) {
            onCloseClicked();
        }
    }

    public final void onCloseRequested() {
        // Dismisses first, then sends onDismiss once and drops the listener; a later
        // onRewardComplete then finds no listener to notify.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDismiss();
            listener = null;
        }
    }

    public final void onRewardComplete() {
        // Stops the opening animation before notifying; unlike onCloseRequested, this path keeps
        // the listener.
        binding.redPacketOpenAnimation.cancelAnimation();
        if (listener != null) {
            listener.onReward();
        }
        this.dismissAllowingStateLoss();
    }

    public final void setupTouch() {
        binding.openContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // After the first release, every event is passed on unhandled, so the container
                // cannot be opened a second time.
                if (touched) {
                    return false;
                }
                // Pressing and dragging keep the container at 90% scale, and the pulse is
                // cancelled so it cannot override the pressed scale.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setScaleX(0.9f);
                    view.setScaleY(0.9f);
                    if (view.getAnimation() != null) {
                        view.getAnimation().cancel();
                    }
                } else {
                    // Any other action, such as ACTION_UP or ACTION_CANCEL, counts as a release
                    // and opens the packet.
                    touched = true;
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    binding.redPacketOpenAnimation.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the icon's layout space while the opening animation is shown
                    // and played in its place.
                    binding.rewardOpenIcon.setVisibility(View.INVISIBLE);
                    binding.redPacketOpenAnimation.playAnimation();
                    scheduleCompleteDelayed();
                }
                // Consuming every event keeps the later MOVE and UP events of the same gesture
                // coming to this listener.
                return true;
            }
        });

        // The entrance animation starts as soon as the listener is set, so setupTouch also begins
        // the visible appearance.
        startAppearAnimation();
    }

    public final void onCloseClicked() {
        onCloseRequested();
    }

    public final void updateViews() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        switch (this.type) {
            case 0:
                binding.redPacketRewardTitleText.setVisibility(View.VISIBLE);
                binding.redPacketRewardNumText.setVisibility(View.VISIBLE);
                binding.rewardSmileIcon.setVisibility(View.GONE);
                binding.rewardTitleText.setVisibility(View.GONE);
                binding.subTipText.setVisibility(View.VISIBLE);

                // 设置文本并应用样式
                String coinText = String.valueOf(this.coinNum);
                stringBuilder.append(coinText);
                stringBuilder.append(" 金币");
                int textSize = DimensionUtils.dpToPx(context, 60);
                // For coinNum 50 the builder holds "50 金币" and the span covers indices 0 to 2, so
                // only the digits are drawn at the 60 dp size.
                stringBuilder.setSpan(new AbsoluteSizeSpan(textSize),
                        0, coinText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.redPacketRewardNumText.setText(stringBuilder);
                break;
            case 1:
                binding.redPacketRewardTitleText.setVisibility(View.GONE);
                binding.redPacketRewardNumText.setVisibility(View.GONE);
                binding.rewardSmileIcon.setVisibility(View.VISIBLE);
                binding.rewardTitleText.setVisibility(View.VISIBLE);
                binding.subTipText.setVisibility(View.GONE);

                break;
            default:
                // An unknown type dismisses the dialog, and the close-icon check below still runs
                // afterwards.
                dismiss();
                break;
        }


        // Every type other than 1, unknown ones included, shows the close icon.
        if (this.type == 1) {
            this.binding.redPacketCloseIcon.setVisibility(View.GONE);
        } else {
            this.binding.redPacketCloseIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this for chaining after create, replacing any earlier listener.
     */
    public RewardDialog withListener(RewardListener listener) {
        this.listener = listener;
        return this;
    }

    public final void startPulseAnimation() {
        // Scales from 110% down to 100% around the centre; with REVERSE and INFINITE it swings
        // from 1.1 to 1.0 and back every 1.5 seconds until cancelled.
        ScaleAnimation zoomInOut = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInOut.setDuration(750L);
        zoomInOut.setRepeatMode(Animation.REVERSE);
        zoomInOut.setRepeatCount(Animation.INFINITE);
        // Stored on the view so that the touch listener can find and cancel it through
        // getAnimation.
        binding.openContainer.setAnimation(zoomInOut);
        binding.openContainer.startAnimation(binding.openContainer.getAnimation());
    }

    public final void startAppearAnimation() {
        // Grows from zero to 110% over 300 ms and ends at the scale where the pulse begins, so the
        // hand-over in onAnimationEnd shows no jump.
        ScaleAnimation scaleAnim = new ScaleAnimation(0.0f, 1.1f, 0.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300L);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                startPulseAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        binding.openContainer.startAnimation(scaleAnim);
    }

    public final void scheduleCompleteDelayed() {
        // Posted on the animation view, so completion fires one second after release no matter how
        // long the animation itself runs.
        binding.redPacketOpenAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRewardComplete();
            }
        }, 1000L);
    }

    /**
     * onReward follows a completed opening, and onDismiss follows a tap on the close icon.
     */
    public interface RewardListener {
        void onReward();
        void onDismiss();
    }
}
