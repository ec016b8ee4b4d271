/*
 * Presents a non-cancellable confirmation dialog for repairing the lock-screen display permission.
 * The static show method builds it with a transparent theme, shows it, and then attaches a
 * ConfirmListener. onCreate sets the layout, stretches the window to full width and centres it,
 * and wires the confirm and cancel buttons. Each button notifies the listener if one is set and
 * then dismisses the dialog.
 */
package cc.talleno.client.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cc.talleno.client.R;

/**
 * 锁屏展示 修复弹窗
 */
public class RepairLockScreenShowPermissionConfirmDialog extends AlertDialog {

    public RepairLockScreenShowPermissionConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static RepairLockScreenShowPermissionConfirmDialog show(Context context, ConfirmListener listener) {
        RepairLockScreenShowPermissionConfirmDialog dialog = new RepairLockScreenShowPermissionConfirmDialog(context, R.style.TransparentDialog);
        dialog.show();
        // Setting the listener after show still works, because the button handlers read the field
        // only when pressed, and a press is handled on the main thread after this method returns.
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_lock_screen_show_permission_confirm_dialog);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        // Back presses and outside touches are both disabled, so the dialog closes only through
        // one of the two buttons or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.confirm_button).setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View view) {
        // The null check lets the dialog run without a listener; it dismisses either way.
        if (listener != null) {
            listener.onConfirm(view);
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel(view);
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm(View v);

        void onCancel(View v);
    }

    /**
     * Read by both button handlers at click time, so replacing it while the dialog is showing
     * changes who receives the next click.
     */
    public ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
