package com.android.reward.data;

import com.google.gson.annotations.SerializedName;

/**
 * How many times the user has done one task of an activity.
 */
public class JoinedTaskModel {
    @SerializedName("task_id")
    public String taskId;
    @SerializedName("count")
    public int count;
}
