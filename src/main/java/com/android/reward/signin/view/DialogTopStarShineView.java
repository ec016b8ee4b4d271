package com.android.reward.signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.android.reward.databinding.LayoutStarShineDialogBinding;

/**
 * Top of the reward dialogs: the dialog's icon among twinkling stars (layout_star_shine_dialog).
 */
public class DialogTopStarShineView extends FrameLayout {
    private final LayoutStarShineDialogBinding binding;

    public DialogTopStarShineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutStarShineDialogBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTopIcon(@DrawableRes int iconRes) {
        binding.topImage.setImageResource(iconRes);
    }
}
