/*
 * Gson-mapped profile of the user: total assets, assets earned today, user id, nickname, head icon
 * and the is_bind_wx flag. Two setters also persist their value. setAssets writes to SpUtils under
 * silver_user_assets, and setCurrentDayAssets writes to PopStats under silver_user_current_earn.
 * updateAssets changes both counters in memory only.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

import app.core.util.PopStats;
import app.util2.SpUtils;

public class SilverUser {

    @SerializedName("assets")
    public long assets;

    /**
     * 当天获得的金币
     */
    @SerializedName("cur_day_assets")
    public int currentDayAssets;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("head_icon")
    public String headIcon;
    @SerializedName("is_bind_wx")
    public boolean wxBind;


    public long getAssets() {
        return assets;
    }

    public int getCurrentDayAssets() {
        return currentDayAssets;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setAssets(long assets) {
        this.assets = assets;
        // Keeps the stored copy in step with the field; Gson deserialization writes fields by
        // reflection and does not call this setter.
        SpUtils.getInstance().putLong("silver_user_assets", assets);
    }

    /**
     * Updates both counters without persisting either one; use setAssets and setCurrentDayAssets
     * when the stored values must change as well.
     */
    public void updateAssets(long assets, int currentEarnCoin) {
        this.assets = assets;
        this.currentDayAssets = currentEarnCoin;
    }

    public void setCurrentDayAssets(int currentDayAssets) {
        this.currentDayAssets = currentDayAssets;
        // Persisted through PopStats rather than SpUtils, and under a different key than the total
        // assets.
        PopStats.putInt("silver_user_current_earn", currentDayAssets);
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    @Override
    public String toString() {
        return "SilverUser{" +
                "userid='" + userId + '\'' +
                ", assets=" + assets +
                ", currentEarnCoin=" + currentDayAssets +
                ", nickName='" + nickName + '\'' +
                ", headIcon='" + headIcon + '\'' +
                ", wxBind=" + wxBind +
                '}';
    }
}
