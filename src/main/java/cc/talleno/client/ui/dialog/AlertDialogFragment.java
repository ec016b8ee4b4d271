/*
 * Shows a configurable alert from a DialogBuilder passed in the fragment arguments under
 * "key_builder". initArguments pulls the builder out first and createContentView inflates the
 * layout. initView then wires the clicks and copies builder fields into the views, so both later
 * steps assume builder and binding are already set. Each button dismisses the dialog and then runs
 * its builder callback if one exists. A view stays hidden when its builder field is empty, and the
 * cancel button shows only when a cancel callback is present.
 */
package cc.talleno.client.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.talleno.client.databinding.FragmentAlertDialogBinding;

import com.android.base.dialog.BaseDialogFragment;

import lib.base.core.util.DimensionUtils;

import java.util.Objects;

public class AlertDialogFragment extends BaseDialogFragment {

    public DialogBuilder builder;
    public FragmentAlertDialogBinding binding;

    @Override
    public int getDialogWidth() {
        // The builder keeps the width in dp (default 300); it is converted to pixels here.
        return DimensionUtils.dpToPx(context, builder.mDialogWidth);
    }

    @Override
    public boolean isDialogCancelable() {
        // Falls back to not cancelable when no builder was set.
        return builder != null && builder.mCancelable;
    }

    @Override
    public void initArguments() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            builder = (DialogBuilder) bundle.getSerializable("key_builder");
            // A bundle without the "key_builder" entry fails here with a NullPointerException;
            // with no bundle at all the builder stays null.
            Objects.requireNonNull(builder, "DialogBuilder must be not null!");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlertDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupClickListeners();
        bindData();
    }

    public final void setupClickListeners() {
        binding.titleText.setOnClickListener(this::onCancelClick);
        binding.positiveText.setOnClickListener(this::onOkClick);
    }

    private void onCancelClick(View view) {
        // Dismisses before running the callback. The state-loss variant lets a click that comes
        // after the host saved its state go through without throwing.
        dismissAllowingStateLoss();
        DialogBuilder.ButtonCallback callback = builder.mCancelCallback;
        if (callback != null) {
            callback.onResult();
        }
    }

    private void onOkClick(View view) {
        dismissAllowingStateLoss();
        DialogBuilder.ButtonCallback callback = builder.mOkCallback;
        if (callback != null) {
            callback.onResult();
        }
    }

    public final void bindData() {
        // A negative resource id, such as the default -1, hides the icon.
        if (builder.mWarningLogo < 0) {
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(builder.mWarningLogo);
        }

        if (TextUtils.isEmpty(builder.mTitle)) {
            binding.extraText.setVisibility(View.GONE);
        } else {
            binding.extraText.setVisibility(View.VISIBLE);
            binding.extraText.setText(builder.mTitle);
        }

        if (TextUtils.isEmpty(builder.mMessage)) {
            binding.messageText.setVisibility(View.GONE);
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(builder.mMessage);
            binding.messageText.setTextColor(builder.mMessageColor);
            // The int size goes through TextView.setTextSize(float), which reads it as sp, so the
            // default is 16 sp.
            binding.messageText.setTextSize(builder.mMessageSize);
        }

        if (TextUtils.isEmpty(builder.mSubMessage)) {
            binding.negativeText.setVisibility(View.GONE);
        } else {
            binding.negativeText.setVisibility(View.VISIBLE);
            binding.negativeText.setText(builder.mSubMessage);
        }

        // The callback, not mCancelBtnText, decides whether the cancel button shows. The callback
        // is transient, so it is null if the builder came back from serialization, and the button
        // is then hidden.
        if (builder.mCancelCallback != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(builder.mCancelBtnText);
        } else {
            // center the ok btn if don't show cancel btn
            binding.titleText.setVisibility(View.GONE);
            // Assumes positiveText sits in a RelativeLayout; the cast fails otherwise.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    binding.positiveText.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            binding.positiveText.setLayoutParams(params);
        }
        binding.positiveText.setText(builder.mOkBtnText);
    }
}
