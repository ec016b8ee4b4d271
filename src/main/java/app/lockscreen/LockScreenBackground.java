package app.lockscreen;

import android.content.Context;

import app.core.util.AppContextHolder;
import com.blankj.utilcode.util.SPUtils;

public final class LockScreenBackground {
    
    public static final int getLockScreenBgResId() {
        // Defaults to background 1; the id maps to a drawable named lock_screen_bg_<id>, and an
        // unknown name yields 0.
        int bgId = SPUtils.getInstance().getInt("key_lock_screen_bg_id", 1);
        Context context = AppContextHolder.getContext();
        return context.getResources().getIdentifier("lock_screen_bg_" + bgId, "drawable", "cc.talleno.client");
    }
}
