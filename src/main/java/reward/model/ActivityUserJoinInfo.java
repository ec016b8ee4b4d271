/*
 * Gson-mapped record of one user who joined an activity: uid, avatar URL, nickname, prize value
 * and a time value, read through getters and printed by toString.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class ActivityUserJoinInfo {

    @SerializedName("uid")
    public String userId;
    @SerializedName("head_icon")
    public String iconUrl;
    @SerializedName("nick_name")
    public String nickname;
    @SerializedName("prize_val")
    public int prizeVal;
    /**
     * Filled from the JSON key time with no unit conversion; it has no getter and is reached only
     * as a field or through toString.
     */
    @SerializedName("time")
    public long timeMs;

    public int getPrizeVal() {
        return prizeVal;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        return "ActivityUserJoinInfo{" +
                "id='" + userId + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", amount='" + prizeVal + '\'' +
                ", timeMs=" + timeMs +
                '}';
    }
}
