package com.android.reward.data;

import com.google.gson.annotations.SerializedName;

/**
 * The user's sign-in state: signed today, doubled today, the current streak day and all signed days.
 */
public class UserSignInfoResp {
    @SerializedName("status")
    public boolean status;
    @SerializedName("double")
    public boolean doubled;
    @SerializedName("current_day")
    public int currentDay;
    @SerializedName("total_days")
    public int totalDays;

    public boolean isStatus() {
        return status;
    }

    public boolean isDouble() {
        return doubled;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public int getTotalDays() {
        return totalDays;
    }
}
