/*
 * Loads a drawable resource through the context from AppContextHolder, so callers need no context
 * of their own. ContextCompat handles differences between API levels.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.core.util.AppContextHolder;

public final class DrawableKt {
    public static final Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getContext(), resId);
    }
}
