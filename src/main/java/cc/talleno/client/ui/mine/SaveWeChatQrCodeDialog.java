/*
 * Shows a two-choice dialog: one frame simply closes it, and the other closes it and then runs the
 * save callback given at construction.
 */
package cc.talleno.client.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import cc.talleno.client.R;
import cc.talleno.client.databinding.SaveWechatQrCodeDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveWeChatQrCodeDialog extends AlertDialog {
    /**
     * Null until onCreate inflates the layout, which happens when the dialog is first shown.
     */
    public SaveWechatQrCodeDialogBinding binding;
    /**
     * Runs once for each tap on secondFrame, after dismiss has been called.
     */
    public final Function0<Unit> saveCallback;

    public SaveWeChatQrCodeDialog(Context context, Function0<Unit> saveCallback) {
        super(context, R.style.TransparentDialog);
        this.saveCallback = saveCallback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SaveWechatQrCodeDialogBinding inflate = SaveWechatQrCodeDialogBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        Window window = getWindow();
        // getWindow can return null, so the layout, gravity and background are applied only when a
        // window exists.
        if (window != null) {
            window.setLayout(-1, -2);
            window.setGravity(80);
            window.setBackgroundDrawableResource(17170445);
        }
        // A back press or a touch outside closes the dialog without running the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SaveWechatQrCodeDialogBinding saveWechatQrCodeDialogBinding = this.binding;
        saveWechatQrCodeDialogBinding.firstFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SaveWeChatQrCodeDialog.this.dismiss();
            }
        });
        SaveWechatQrCodeDialogBinding saveWechatQrCodeDialogBinding2 = this.binding;
        saveWechatQrCodeDialogBinding2.secondFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismiss comes first, so the callback runs while the dialog is already closing.
                SaveWeChatQrCodeDialog.this.dismiss();
                saveCallback.invoke();
            }
        });
    }
}
