package app.home;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import cc.talleno.client.R;
import cc.talleno.client.ui.home.HomeActivityType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resource-id bundle describing one home activity card; every int field is an Android resource id,
 * and 0 means none.
 */
public final class HomeActivityItem {
    /**
     * Shared Factory instance that builds the predefined cards.
     */
    public static final app.home.HomeActivityItem.Factory Companion = new Factory(null);
    public final cc.talleno.client.ui.home.HomeActivityType homeActivityType;
    public final int titleRes;
    public final int descRes;
    public final int actionRes;
    public final int actionBackgroundRes;
    public final int backgroundColorRes;
    public final int iconRes;
    public final int lottieRawRes;
    public final java.lang.String lottieImageAssetsFolder;
    
    public HomeActivityItem(cc.talleno.client.ui.home.HomeActivityType homeActivityType, @StringRes()
    int titleRes, @StringRes()
    int descRes, @StringRes()
    int actionRes, @DrawableRes()
    int actionBackgroundRes, @ColorRes()
    int backgroundColorRes, @DrawableRes()
    int iconRes, @RawRes()
    int lottieRawRes, java.lang.String lottieImageAssetsFolder) {
        this.homeActivityType = homeActivityType;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.actionRes = actionRes;
        this.actionBackgroundRes = actionBackgroundRes;
        this.backgroundColorRes = backgroundColorRes;
        this.iconRes = iconRes;
        this.lottieRawRes = lottieRawRes;
        this.lottieImageAssetsFolder = lottieImageAssetsFolder;
    }
    
    // Fills iconRes, lottieRawRes and lottieImageAssetsFolder with defaults when their bit is set in defaultsMask
    public HomeActivityItem(HomeActivityType homeActivityType, int titleRes, int descRes, int actionRes,
            int actionBackgroundRes, int backgroundColorRes, int iconRes, int lottieRawRes,
            java.lang.String lottieImageAssetsFolder, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x40 zeroes iconRes, 0x80 zeroes lottieRawRes and 0x100 sets the folder to an empty
        // string; the passed values for those fields are ignored when the bit is set.
        this(homeActivityType, titleRes, descRes, actionRes, actionBackgroundRes, backgroundColorRes,
                (defaultsMask & 0x40) != 0 ? 0 : iconRes, (defaultsMask & 0x80) != 0 ? 0 : lottieRawRes,
                (defaultsMask & 0x100) != 0 ? "" : lottieImageAssetsFolder);
    }
    
    public final cc.talleno.client.ui.home.HomeActivityType getHomeActivityType() {
        return homeActivityType;
    }
    
    public final int getTitleRes() {
        return titleRes;
    }
    
    public final int getDescRes() {
        return descRes;
    }
    
    public final int getActionRes() {
        return actionRes;
    }
    
    public final int getActionBackgroundRes() {
        return actionBackgroundRes;
    }
    
    public final int getBackgroundColorRes() {
        return backgroundColorRes;
    }
    
    public final int getIconRes() {
        return iconRes;
    }
    
    public final int getLottieRawRes() {
        return lottieRawRes;
    }
    
    public final java.lang.String getLottieImageAssetsFolder() {
        return lottieImageAssetsFolder;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof HomeActivityItem) {
                HomeActivityItem item = (HomeActivityItem) other;
                if (Intrinsics.areEqual(homeActivityType, item.homeActivityType) && titleRes == item.titleRes
                        && descRes == item.descRes && actionRes == item.actionRes
                        && actionBackgroundRes == item.actionBackgroundRes
                        && backgroundColorRes == item.backgroundColorRes && iconRes == item.iconRes
                        && lottieRawRes == item.lottieRawRes
                        && Intrinsics.areEqual(lottieImageAssetsFolder, item.lottieImageAssetsFolder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31; a null type or folder contributes
        // 0, matching equals.
        int result = ((((((((homeActivityType != null ? homeActivityType.hashCode() : 0) * 31 + titleRes) * 31
                + descRes) * 31 + actionRes) * 31 + actionBackgroundRes) * 31 + backgroundColorRes) * 31 + iconRes)
                * 31 + lottieRawRes) * 31;
        return result + (lottieImageAssetsFolder != null ? lottieImageAssetsFolder.hashCode() : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "HomeActivityItem(homeActivityType=" + homeActivityType + ", title=" + titleRes + ", desc=" + descRes
                + ", action=" + actionRes + ", actionBackground=" + actionBackgroundRes + ", backgroundColor="
                + backgroundColorRes + ", icon=" + iconRes + ", lottieRawRes=" + lottieRawRes
                + ", lottieImageAssetsFolder=" + lottieImageAssetsFolder + ")";
    }
    
    public static final class Factory {
        
        public Factory() {
        }
        
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Mask 384 is 0x80|0x100, so this card keeps its icon and gets no Lottie animation and an
         * empty assets folder.
         */
        public final app.home.HomeActivityItem clockInItem() {
            return new HomeActivityItem(HomeActivityType.TYPE_MORNING_EVENING_CLOCK_IN, R.string.home_activity_clock_in_title, R.string.home_activity_clock_in_desc,
                    R.string.home_activity_clock_in_action, R.drawable.bg_home_activity_action_clock_in, R.color.home_activity_clock_in, R.drawable.ic_home_activity_clock_in, 0, null, 384, null);
        }
        
        public final app.home.HomeActivityItem wheelItem() {
            return new HomeActivityItem(HomeActivityType.TYPE_WHEEL, R.string.home_activity_wheel_title, R.string.home_activity_wheel_desc, R.string.home_activity_wheel_action, R.drawable.bg_home_activity_action_blue,
                    R.color.home_activity_blue, R.drawable.ic_home_activity_wheel, 0, null, 384, null);
        }
        
        public final app.home.HomeActivityItem watermelonItem() {
            return new HomeActivityItem(HomeActivityType.TYPE_WATERMELON, R.string.home_activity_watermelon_title, R.string.home_activity_watermelon_desc, R.string.home_activity_watermelon_action,
                    R.drawable.bg_home_activity_action_green, R.color.home_activity_green, R.drawable.ic_home_activity_watermelon, 0, null, 384, null);
        }
        
        public final app.home.HomeActivityItem pkGameItem() {
            // Mask 64 is 0x40, so the icon becomes 0 and this card relies on the Lottie raw
            // resource and its images folder instead.
            return new HomeActivityItem(HomeActivityType.TYPE_PK_GAME, R.string.home_activity_pk_title, R.string.home_activity_pk_desc, R.string.home_activity_pk_action,
                    R.drawable.bg_home_activity_action_pk, R.color.home_activity_pk, 0, R.raw.pk_game, "pk_game_images", 64, null);
        }
        
        public final app.home.HomeActivityItem todayStepRewardItem() {
            // Shares action background and background color ids with wheelItem; only texts and
            // icon differ.
            return new HomeActivityItem(HomeActivityType.TYPE_TODAY_STEP_REWARD, R.string.home_activity_today_step_reward_title, R.string.home_activity_today_step_reward_desc, R.string.home_activity_today_step_reward_action,
                    R.drawable.bg_home_activity_action_blue, R.color.home_activity_blue, R.drawable.ic_home_activity_today_step_reward, 0, null, 384, null);
        }
        
        public final app.home.HomeActivityItem scratchCardItem() {
            return new HomeActivityItem(HomeActivityType.TYPE_SCRATCH_CARD, R.string.home_activity_scratch_card_title, R.string.home_activity_scratch_card_desc, R.string.home_activity_scratch_card_action,
                    R.drawable.bg_home_activity_action_green, R.color.home_activity_green, R.drawable.ic_home_activity_scratch_card, 0, null, 384, null);
        }
    }
}
