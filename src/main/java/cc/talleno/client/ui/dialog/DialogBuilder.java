/*
 * Collects alert settings through chained setters that each return this. show() then packs the
 * builder itself into a new AlertDialogFragment's arguments and displays it with the tag
 * "AppAlertDialog". The builder is Serializable so it can live in a Bundle. Its button callbacks
 * are transient, so they reach the fragment only while the same instance is passed along
 * unserialized.
 */
package cc.talleno.client.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

public class DialogBuilder implements Serializable {
    /**
     * Width in dp, converted to pixels by the fragment.
     */
    public int mDialogWidth = 300;
    /**
     * Drawable resource id; any negative value, including this default, hides the icon.
     */
    public int mWarningLogo = -1;
    public String mTitle;
    public String mMessage;
    public String mSubMessage;
    public String mCancelBtnText;
    public String mOkBtnText;
    public int mMessageColor = Color.parseColor("#2D2E2E");
    public int mMessageSize = 16;
    public boolean mCancelable = true;

    /**
     * Transient, so Java serialization skips them and a deserialized builder has both callbacks
     * null.
     */
    public transient ButtonCallback mCancelCallback, mOkCallback;

    public static interface ButtonCallback {
        public void onResult();
    }

    public DialogBuilder setDialogWidth(int width) {
        mDialogWidth = width;
        return this;
    }

    public DialogBuilder setWarningLogo(int resId) {
        mWarningLogo = resId;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        mMessage = message;
        return this;
    }

    public DialogBuilder setMessageColor(int color) {
        mMessageColor = color;
        return this;
    }

    public DialogBuilder setMessageSize(int size) {
        mMessageSize = size;
        return this;
    }

    public DialogBuilder setSubMessage(String subMessage) {
        mSubMessage = subMessage;
        return this;
    }

    /**
     * A null callback hides the cancel button and centers the OK button, whatever text is given.
     */
    public DialogBuilder setCancelBtn(String cancel, ButtonCallback callback) {
        mCancelBtnText = cancel;
        mCancelCallback = callback;
        return this;
    }

    public DialogBuilder setOkBtn(String ok, ButtonCallback callback) {
        mOkBtnText = ok;
        mOkCallback = callback;
        return this;
    }

    private AlertDialogFragment build() {
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_builder", this);
        dialog.setArguments(args);
        return dialog;
    }

    public void show(FragmentManager fragmentManager) {
        final AlertDialogFragment dialog = build();
        dialog.show(fragmentManager, "AppAlertDialog");
    }
}
