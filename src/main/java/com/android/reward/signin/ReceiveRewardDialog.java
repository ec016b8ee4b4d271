/*
 * Coin-reward dialog on top of BaseAdDialog with three modes chosen by an int argument: none
 * (coins already credited), reward (claim) and double (multiply). The factory methods put the
 * mode, the coin count and the multiple into the arguments, and initArguments reads them back
 * before the views are built. The single action button is styled and labelled from the mode, stays
 * disabled until the base countdown ends, and on click calls the callback for the current mode and
 * then dismisses. The title is either a caller-supplied Spanned or a string resource formatted
 * with the coin count.
 */
package com.android.reward.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;

import com.android.reward.R;
import com.android.reward.databinding.DialogReceiveRewardBinding;

public class ReceiveRewardDialog extends BaseAdDialog {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_COIN = "key_coin";
    private static final String KEY_MULTIPLE = "key_multiple";

    public int coinAmount;
    public int multiple;
    @StringRes
    public int titleRes = R.string.dialog_receive_reward_title;

    public DialogCallback defaultCallback;
    public DialogCallback rewardCallback;
    public DialogCallback doubleCallback;

    public Spanned message;
    /**
     * 0 = none, 1 = reward, 2 = double. Missing arguments leave the bundle ints at 0, so the
     * dialog falls back to the none mode.
     */
    public int rewardType = REWARD_TYPE_NONE;
    private static final int REWARD_TYPE_NONE = 0;
    private static final int REWARD_TYPE_REWARD = 1;
    private static final int REWARD_TYPE_DOUBLE = 2;
    public DialogReceiveRewardBinding binding2;

    /**
     * attachContext comes from the base dialog class; the fragment still needs its arguments set
     * here, because initArguments reads only the bundle.
     */
    public static ReceiveRewardDialog newInstance(Context context, int type, int coin, int multiple) {
            ReceiveRewardDialog dialog = new ReceiveRewardDialog();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, type);
            bundle.putInt(KEY_COIN, coin);
            bundle.putInt(KEY_MULTIPLE, multiple);
            dialog.setArguments(bundle);
            dialog.attachContext(context);
            return dialog;
        }

    /**
     * Double mode keeps the caller's multiple, reward mode stores 1 and coin mode stores 0; only
     * double mode displays it.
     */
    public static ReceiveRewardDialog newMultipleInstance(Context context, int coin, int multiple) {
        return newInstance(context, REWARD_TYPE_DOUBLE, coin, multiple);
    }

    public static ReceiveRewardDialog newRewardInstance(Context context, int coin) {
        return newInstance(context, REWARD_TYPE_REWARD, coin, 1);
    }

    public static ReceiveRewardDialog newCoinInstance(Context context, int coin) {
        return newInstance(context, REWARD_TYPE_NONE, coin, 0);
    }

    @Override
    public void setupViews() {
        // The action badge uses buttonEnabled here without the mode check; buttonEnabled is still
        // false at this point, so both the button and the badge start off.
        binding2.btnAction.setEnabled(buttonEnabled);
        binding2.actionBadge.setVisibility(buttonEnabled ? View.VISIBLE : View.GONE);
        binding2.btnAction.setOnClickListener(this::onButtonClick);
        binding2.actionBadge.setOnClickListener(this::onButtonClick);
    }

    /**
     * Called by the base countdown on each tick and when it finishes. It is also safe to call
     * before setupContent, because binding2 already exists from createContentView.
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        super.setButtonEnabled(enabled);
        binding2.btnAction.setEnabled(enabled);
        // The badge appears only in the modes that have a claim or double action, and only while
        // the button is enabled.
        if(rewardType == REWARD_TYPE_REWARD || rewardType == REWARD_TYPE_DOUBLE) {
            binding2.actionBadge.setVisibility(enabled ? View.VISIBLE : View.GONE);
        } else {
            binding2.actionBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Called from the base createView, so binding2 is ready before setupViews and the
        // countdown run.
        binding2 = DialogReceiveRewardBinding.inflate(inflater);
        return binding2.getRoot();
    }

    @Override
    public void setupFooter() {

    }

    @Override
    public void setupContent() {
        setTopIconRes(R.drawable.receive_reward_dialog_gold_coin);
        updateMessage();
        updateButtons();
    }

    public ReceiveRewardDialog setMessage(Spanned message) {
        this.message = message;
        return this;
    }

    /**
     * An empty or unset message falls back to titleRes formatted as HTML with coinAmount; for
     * example a coin value of 50 is passed as the resource's format argument.
     */
    public final void updateMessage() {
        if (TextUtils.isEmpty(message)) {
            binding2.tvTitle.setText(Html.fromHtml(getString(titleRes, coinAmount)));
        } else {
            binding2.tvTitle.setText(message);
        }
    }

    public final void updateButtons() {
        // Reward and double share the red background and white text; only double shows the
        // multiple label. Any other mode value gets the credited style.
        if (rewardType == REWARD_TYPE_REWARD) {
            binding2.btnAction.setBackgroundResource(R.drawable.selector_red_bg_left_right);
            binding2.tvAction.setText("领取奖励");
            binding2.tvAction.setTextColor(getContext().getResources().getColor(R.color.color_white));
            binding2.tvMultiple.setVisibility(View.GONE);
        } else if (rewardType == REWARD_TYPE_DOUBLE) {
            binding2.btnAction.setBackgroundResource(R.drawable.selector_red_bg_left_right);
            binding2.tvAction.setText("金币翻倍");
            binding2.tvAction.setTextColor(getContext().getResources().getColor(R.color.color_white));
            binding2.tvMultiple.setText(getString(R.string.sign_in_multiple_num, multiple));
            binding2.tvMultiple.setVisibility(View.VISIBLE);
        } else {
            binding2.btnAction.setBackgroundResource(R.drawable.selector_receive_reward_success_btn_bg);
            binding2.tvAction.setText("金币已入账");
            binding2.tvAction.setTextColor(Color.parseColor("#FF2500"));
            binding2.tvMultiple.setVisibility(View.GONE);
        }
    }

    /**
     * getDialog() is passed to the callback before dismissal, and the dialog closes even when no
     * callback is set for the current mode.
     */
    public void onButtonClick(View v) {
        if (rewardType == REWARD_TYPE_REWARD) {
            if (rewardCallback != null) {
                rewardCallback.onAction(getDialog());
            }
        } else if (rewardType == REWARD_TYPE_DOUBLE) {
            if (doubleCallback != null) {
                doubleCallback.onAction(getDialog());
            }
        } else if (defaultCallback != null) {
            defaultCallback.onAction(getDialog());
        }
        dismissAllowingStateLoss();
    }

    public ReceiveRewardDialog setDoubleCallback(DialogCallback doubleCallback) {
        this.doubleCallback = doubleCallback;
        return this;
    }

    public ReceiveRewardDialog setRewardCallback(DialogCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
        return this;
    }

    public ReceiveRewardDialog setDefaultCallback(DialogCallback defaultCallback) {
        this.defaultCallback = defaultCallback;
        return this;
    }

    @Override
    public void initArguments() {
        // Replaces the base version that only reads the arguments, and fills in mode, coins and
        // multiple before setupContent uses them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardType = bundle.getInt(KEY_TYPE);
            coinAmount = bundle.getInt(KEY_COIN);
            multiple = bundle.getInt(KEY_MULTIPLE);
        }
    }

    public interface DialogCallback {
        void onAction(DialogInterface dialog);
    }

}
