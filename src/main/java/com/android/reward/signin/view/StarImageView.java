package com.android.reward.signin.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A star of a dialog's top shine: it twinkles (fades and shrinks, then back) while it is attached.
 */
public class StarImageView extends AppCompatImageView {
    private ObjectAnimator twinkle;

    public StarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        twinkle = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(ALPHA, 1f, 0.3f),
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.6f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.6f));
        twinkle.setDuration(800);
        twinkle.setRepeatMode(ValueAnimator.REVERSE);
        twinkle.setRepeatCount(ValueAnimator.INFINITE);
        twinkle.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        twinkle.cancel();
        super.onDetachedFromWindow();
    }
}
