/*
 * Gson-mapped reply about a task's participants: an is_join flag, the join count, the user limit
 * and a list of joined users' details.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskInfoResponse {

    @SerializedName("is_join")
    public boolean joined;
    @SerializedName("total_join_users")
    public int totalJoinUsers;
    @SerializedName("total_user_limit")
    public int totalUserLimit;
    /**
     * Stays null when the key is missing from the JSON, and getUserInfo returns it as is without
     * substituting an empty list.
     */
    @SerializedName("user_info")
    public List<ActivityUserJoinInfo> userInfo;

    public int getTotalJoinUsers() {
        return totalJoinUsers;
    }

    public List<ActivityUserJoinInfo> getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return "TaskInfoResponse{" +
                "isJoin=" + joined +
                ", userCount=" + totalJoinUsers +
                ", userLimit=" + totalUserLimit +
                ", users=" + userInfo +
                '}';
    }
}
