/*
 * Shows a dialog as wide as the screen that announces a coin amount and offers an action button
 * and a closing image. A caller builds it with Companion.newInstance, which stores the amount in
 * the arguments, and may attach an ActionListener with withListener. onViewCreated reads the
 * amount back to fill the coin text and the button label. Both clickable views call the optional
 * listener first and then dismiss the dialog. The binding exists only between onCreateView and
 * onDestroyView, and getBinding may only be used in that window.
 */
package com.android.reward.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.base.dialog.BaseDialogFragment;
import com.android.reward.R;
import com.android.reward.databinding.FreshmanMultipleDialogBinding;

import app.core.util.AppContextHolder;
import app.util2.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FreshmanMultipleDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and cleared in onDestroyView; read it through getBinding, which fails
     * fast while it is null.
     */
    public FreshmanMultipleDialogBinding binding;

    /**
     * Optional; when null, both clickable views still dismiss the dialog but notify nobody.
     */
    public ActionListener listener;

    /**
     * onAction answers the action button and onDismiss answers the disveryIv2 image; each is
     * called just before the dialog dismisses itself.
     */
    public interface ActionListener {
        void onAction();

        void onDismiss();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the coin count under "args_coin_num" in the fragment arguments, so it survives
         * re-creation. onViewCreated reads it with requireArguments, so a dialog built without
         * this factory has no arguments there to read.
         */
        public final FreshmanMultipleDialog newInstance(int coinNum) {

            Bundle bundle = new Bundle();
            bundle.putInt("args_coin_num", coinNum);
            FreshmanMultipleDialog fragment = new FreshmanMultipleDialog();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // The parent supplies only layout parameters; attachToRoot is false, so the root is
        // returned unattached.
        binding = FreshmanMultipleDialogBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout baseDialogBinding = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(baseDialogBinding, "binding.root");
        return baseDialogBinding;
    }

    @Override
    public int getDialogWidth() {

        // Uses the full screen width in pixels, so the dialog spans edge to edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void parseArguments() {

    }

    @Override
    public void initView(Bundle bundle) {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected; any later
        // getBinding call fails instead of touching stale views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A count of 50 becomes "50", which is used as the coin text and again as the format
        // argument of the button label.
        String valueOf = String.valueOf(requireArguments().getInt("args_coin_num"));
        TextView textView = getBinding().disveryTv1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCoinNum");
        textView.setText(valueOf);
        Button button = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnAction");
        Context app = AppContextHolder.getContext();
        Intrinsics.checkNotNullExpressionValue(app, "Utils.getApp()");
        // The label is resolved through the application context rather than the fragment's own,
        // with the coin string as the resource's format argument.
        button.setText(app.getResources().getString(R.string.freshman_multiple_dialog_watch_video_get_more_coin, valueOf));
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is read at click time, so one set after the view was created still
                // receives the callback.
                ActionListener actionListener = FreshmanMultipleDialog.this.getListener();
                if (actionListener != null) {
                    actionListener.onAction();
                }
                FreshmanMultipleDialog.this.dismiss();
            }
        });
        getBinding().disveryIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Mirrors the action button but reports onDismiss; with no listener, the image
                // only closes the dialog.
                ActionListener actionListener = FreshmanMultipleDialog.this.getListener();
                if (actionListener != null) {
                    actionListener.onDismiss();
                }
                FreshmanMultipleDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the dialog;
     * otherwise it has the same effect as setListener.
     */
    public final FreshmanMultipleDialog withListener(ActionListener actionListener) {

        this.listener = actionListener;
        return this;
    }

    /**
     * Fails when called before onCreateView or after onDestroyView, while the binding is null.
     */
    public final FreshmanMultipleDialogBinding getBinding() {
        FreshmanMultipleDialogBinding freshmanMultipleDialogBinding = this.binding;
        Intrinsics.checkNotNull(freshmanMultipleDialogBinding);
        return freshmanMultipleDialogBinding;
    }

    public final ActionListener getListener() {
        return listener;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }
}
