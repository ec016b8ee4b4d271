/*
 * Shows a full-screen white dialog with two buttons. firstText only closes it; secondText opens
 * the official website homepage in WebViewActivity, or calls Qh360Helper.showNotice() when
 * AppInitializer.isQh360Channel() is true, and then closes it. Companion.newInstance stores the
 * download URL in the arguments, and Companion.show adds the dialog under a fixed tag. The binding
 * exists only from onCreateView to onDestroyView, and onViewCreated wires the buttons once it
 * exists.
 */
package cc.talleno.client.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cc.talleno.client.R;
import cc.talleno.client.databinding.VersionUpdateDialogFragmentBinding;

import app.popup.AppInitializer;

import app.core.util.Qh360Helper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 升级dialog
 */
public final class VersionUpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The simple class name, used by Companion.show as the fragment-manager tag so the dialog can
     * be looked up later.
     */
    public static final String tag = VersionUpdateDialogFragment.class.getSimpleName();
    public static final Companion companion = new Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public VersionUpdateDialogFragmentBinding binding;

    public VersionUpdateDialogFragment() {
        // no-ops
    }

    public static final String getDialogTag() {
        return tag;
    }

    /**
     * Throws when called before onCreateView or after onDestroyView, so call it only while the
     * view exists.
     */
    public final VersionUpdateDialogFragmentBinding getBinding() {
        VersionUpdateDialogFragmentBinding versionUpdateDialogFragmentBinding = this.binding;
        Intrinsics.checkNotNull(versionUpdateDialogFragmentBinding);
        return versionUpdateDialogFragmentBinding;
    }

    // 绑定按钮监听器
    public final void bindClickListeners() {
        this.getBinding().secondText.setOnClickListener(this);
        this.getBinding().firstText.setOnClickListener(this);
    }

    /**
     * Does nothing once the fragment is detached, because getActivity() then returns null and
     * WebViewActivity needs a context to start from.
     */
    public final void openUpdateLink() {
        FragmentActivity it = this.getActivity();
        if (it != null) {
            if (AppInitializer.isQh360Channel()) {
                Qh360Helper.showNotice();
            } else {
                WebViewActivity.Companion companion = WebViewActivity.companion;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // 设置-官网-首页
                companion.start(it, this.getString(R.string.setti_auth_items_official_website_homepage), "https://app.vendor.example/home");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Views are matched by identity. The link is opened before dismissing, while getActivity()
        // still returns the host. dismissAllowingStateLoss also works after the host has saved its
        // state.
        if (v == this.getBinding().secondText) {
            this.openUpdateLink();
            this.dismissAllowingStateLoss();
        } else if (v == this.getBinding().firstText) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so create the
        // dialog through Companion.newInstance, not the bare constructor.
        Bundle requireArguments = this.requireArguments();
        requireArguments.getString("args_version_update_download_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // For a dialog fragment the dialog already exists when onCreateView runs, so its window
        // can be styled here: white background, no decor padding, centered, and stretched to the
        // parent in both directions.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.white);
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }

        this.binding = VersionUpdateDialogFragmentBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the destroyed view tree is not kept alive; getBinding fails from
        // here on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 绑定点击事件
        this.bindClickListeners();
    }

    public static final class Companion {
        public Companion() {
            // no-ops
        }

        /**
         * Arguments survive re-creation of the fragment, so the URL travels in the Bundle under
         * the key that onCreate reads.
         */
        public final VersionUpdateDialogFragment newInstance(String downloadUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("args_version_update_download_url", downloadUrl);
            VersionUpdateDialogFragment fragment = new VersionUpdateDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public final void show(AppCompatActivity activity, String downloadUrl) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.newInstance(downloadUrl).show(activity.getSupportFragmentManager(), VersionUpdateDialogFragment.getDialogTag());
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
