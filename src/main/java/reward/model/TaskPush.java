/*
 * Gson-mapped activity together with its tasks. It holds the activity id, an optional icon and
 * title, a name, the activity limit and the user join count. It also holds the full task list,
 * per-task status entries and the tasks already completed. hasTasks gives a null-safe check that
 * the task list is non-empty.
 */
package reward.model;

import androidx.annotation.Nullable;

import com.android.reward.data.JoinedTaskModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskPush {

    @SerializedName("activity_id")
    public String activityId;
    @SerializedName("icon")
    @Nullable
    public String iconUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("activity_limit")
    public int activityLimit;
    @SerializedName("user_join_count")
    public int userJoinCount;
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("task_info")
    public List<Task> taskInfo;//全部任务信息

    /**
     * Entries are typed as Object, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans instead of a model class.
     */
    @SerializedName("user_task_status")
    public List<Object> userTaskStatus;//用户该活动下的任务完成状态

    @SerializedName("task_join_info")
    public List<JoinedTaskModel> taskJoinInfo;//用户已完成的任务信息

    public String getActivityId() {
        return activityId;
    }

    public List<JoinedTaskModel> getTaskJoinInfo() {
        return taskJoinInfo;
    }

    public int getActivityLimit() {
        return activityLimit;
    }

    public List<Task> getTaskInfo() {
        return taskInfo;
    }

    /**
     * Returns false both when the task_info key is missing and when it is an empty array.
     */
    public boolean hasTasks() {
        return (taskInfo != null && !taskInfo.isEmpty());
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: activityLimit prints as maxLimit, userJoinCount
        // as consumeTime and taskJoinInfo as joinedTaskModels.
        return "TaskPush{" +
                "activityId='" + activityId + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", maxLimit=" + activityLimit +
                ", consumeTime=" + userJoinCount +
                ", title='" + title + '\'' +
                ", taskInfo=" + taskInfo +
                ", taskStatusList=" + userTaskStatus +
                ", joinedTaskModels=" + taskJoinInfo +
                '}';
    }
}
