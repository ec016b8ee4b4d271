package com.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog with a content view, a width and its own cancel rules. Subclasses override the hooks of
 * either naming: each hook falls through to its other name, so one override is enough.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context context;
    protected Context mContext;

    public void setContext(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public void attachContext(Context context) {
        setContext(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    public void initArguments() {
        parseArguments();
    }

    public void parseArguments() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        onInit(savedInstanceState);
    }

    public void onInit(Bundle savedInstanceState) {
        onViewCreated(savedInstanceState);
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(isDialogCancelable());
        setCancelable(isBackEnabled());
        onShow();
    }

    public int getDialogWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
    }

    public float getWidthRatio() {
        return 0.8f;
    }

    /** Whether a touch outside the dialog closes it. */
    public boolean isDialogCancelable() {
        return isCancelOnTouchOutside();
    }

    public boolean isCancelOnTouchOutside() {
        return isCancelableOutside();
    }

    public boolean isCancelableOutside() {
        return isTouchOutsideCancelable();
    }

    public boolean isTouchOutsideCancelable() {
        return true;
    }

    /** Whether the back key closes the dialog. */
    public boolean isBackEnabled() {
        return true;
    }

    public void onShow() {
        onDialogShown();
    }

    public void onDialogShown() {
    }

    public void show(Context context) {
        setContext(context);
        show(((FragmentActivity) context).getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void showNow(Context context) {
        setContext(context);
        showNow(((FragmentActivity) context).getSupportFragmentManager(), getClass().getSimpleName());
    }
}
