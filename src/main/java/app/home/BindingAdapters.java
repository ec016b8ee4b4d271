package app.home;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import app.util.DrawableKt;
import app.util.FormatKt;

public final class BindingAdapters {
    
    /**
     * Overrides the android:background binding for TextView; the bound int is a resource id
     * resolved through DrawableKt.getDrawable, not a color.
     */
    @BindingAdapter("android:background")
    public static final void setViewBackground(TextView tv, int backgroundRes) {
        tv.setBackground(DrawableKt.getDrawable(backgroundRes));
    }
    
    @BindingAdapter("cardBackgroundColor")
    public static final void setCardBackground(CardView cv, int color) {
        cv.setCardBackgroundColor(FormatKt.getColor(color));
    }
}
