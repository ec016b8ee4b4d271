/*
 * A sign-in prompt dialog built on BaseAdDialog's hooks. createContentView inflates the binding,
 * setupViews wires the confirm layout, setupFooter loads the whole calendar and today's entry from
 * SignInManager, and setupContent fills the icon, title and multiplier text from those models.
 * Pressing confirm closes the dialog and hands today's entry to the registered listener.
 */
package com.android.reward.signin;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.android.reward.R;
import com.android.reward.databinding.DialogSignInBinding;

import reward.signin.SignInManager;

public class SignInDialog extends BaseAdDialog {

    public DialogSignInBinding binding;
    public SignInModel model;
    public SignInModel.SignInDayModel todayModel;
    public OnSignInListener listener;

    public static SignInDialog newInstance() {
        return new SignInDialog();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        super.setButtonEnabled(enabled);
        // Mirrors the base class's buttonEnabled state onto the confirm layout, which needs the
        // binding to exist already.
        binding.advancedLayout.setEnabled(buttonEnabled);
    }

    public void onConfirmClick(View view) {
        // Dismisses first; the allowing-state-loss variant does not throw if the host state has
        // already been saved. The listener then gets todayModel, which may be null if the manager
        // had no entry for today.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSignIn(todayModel);
        }
    }

    public SignInDialog setOnSignInListener(OnSignInListener listener) {
        this.listener = listener;
        return this;
    }

    public final void updateMultipleText() {
        if (todayModel == null) {
            return;
        }
        // The multiplier line appears only while doubling is still available. For example, a
        // multipleNum of 3 with isDoubled false shows the formatted "3" text.
        if (todayModel.isCanDouble() && !todayModel.isDoubled()) {
            binding.multipleNumText.setText(getString(R.string.sign_in_multiple_num, todayModel.getMultipleNum()));
            binding.multipleNumText.setVisibility(View.VISIBLE);
        } else {
            binding.multipleNumText.setVisibility(View.GONE);
        }

    }

    public final void updateTitleText() {
        if (model == null) {
            return;
        }
        // The title and subtitle strings carry HTML markup, so they go through Html.fromHtml
        // before being shown.
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.sign_in_dialog_title, model.getSignInDays())));
        binding.tvSubTitle.setText(Html.fromHtml(getString(R.string.sign_in_dialog_sub_title, String.valueOf(10))));
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DialogSignInBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        binding.advancedLayout.setEnabled(buttonEnabled);
        binding.advancedLayout.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setupFooter() {
        // Both models are cached here so that the update methods read one consistent snapshot
        // instead of querying the manager again.
        model = SignInManager.getInstance().getSignInModel();
        todayModel = SignInManager.getInstance().getTodaySignInModel();
    }

    @Override
    public void setupContent() {
        setTopIconRes(R.mipmap.ic_sign_in_dialog_logo);
        updateTitleText();
        updateMultipleText();
    }

    public interface OnSignInListener {
        void onSignIn(SignInModel.SignInDayModel todayModel);
    }
}
