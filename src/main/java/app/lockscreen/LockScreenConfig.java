package app.lockscreen;

import androidx.annotation.DrawableRes;

/**
 * Immutable lock screen background choice; changes go through copy, which returns a new instance.
 */
public final class LockScreenConfig {
    public final int imgRes;
    public final boolean checked;
    public final boolean used;
    
    public LockScreenConfig(@DrawableRes()
    int imgRes, boolean checked, boolean used) {
        this.imgRes = imgRes;
        this.checked = checked;
        this.used = used;
    }
    
    public final boolean getChecked() {
        return checked;
    }
    
    public final int getImgRes() {
        return imgRes;
    }
    
    public final app.lockscreen.LockScreenConfig copy(@DrawableRes()
    int imgRes, boolean checked, boolean used) {
        return new LockScreenConfig(imgRes, checked, used);
    }
    
    // Copies the config, keeping the current value of each field whose bit is set in defaultsMask
    public static app.lockscreen.LockScreenConfig copy$default(app.lockscreen.LockScreenConfig config, int imgRes, boolean checked, boolean used, int defaultsMask, java.lang.Object unused) {
        // A set bit keeps the existing field: 1 keeps imgRes, 2 keeps checked, 4 keeps used. For
        // example mask 5 changes only checked.
        return config.copy((defaultsMask & 1) != 0 ? config.imgRes : imgRes,
                (defaultsMask & 2) != 0 ? config.checked : checked, (defaultsMask & 4) != 0 ? config.used : used);
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof LockScreenConfig) {
                LockScreenConfig config = (LockScreenConfig) other;
                if (imgRes == config.imgRes && checked == config.checked && used == config.used) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines imgRes, checked and used with multiplier 31, consistent with equals over the
        // same three fields.
        int result = (imgRes * 31 + (checked ? 1 : 0)) * 31;
        return result + (used ? 1 : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "LockScreenConfig(imgRes=" + imgRes + ", checked=" + checked + ", used=" + used + ")";
    }
}
