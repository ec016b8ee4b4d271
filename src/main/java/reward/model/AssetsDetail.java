/*
 * Gson-mapped entry for an asset change tied to an activity and a task, holding the amount, the
 * task name and a time stored in seconds. equals and hashCode use the same five fields and compare
 * strings in a null-tolerant way, so equal entries hash alike. getTimeMillis turns the stored
 * seconds into milliseconds.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class AssetsDetail {

    @SerializedName("activity_id")
    public String activityId;
    @SerializedName("task_id")
    public String taskId;
    @SerializedName("assets")
    public int asset;
    @SerializedName("time")
    public long time;
    @SerializedName("task_name")
    public String taskName;

    public String getActivityId() {
        return activityId;
    }

    public int getAsset() {
        return asset;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals an AssetsDetail.
        if (o == null || getClass() != o.getClass()) return false;

        AssetsDetail that = (AssetsDetail) o;

        if (asset != that.asset) return false;
        if (time != that.time) return false;
        if (activityId != null ? !activityId.equals(that.activityId) : that.activityId != null)
            return false;
        if (taskId != null ? !taskId.equals(that.taskId) : that.taskId != null) return false;
        return taskName != null ? taskName.equals(that.taskName) : that.taskName == null;

    }

    public long getTimeMillis() {
        // Treats time as seconds, so 1700000000 becomes 1700000000000; TimeUnit.convert clamps to
        // Long.MAX_VALUE or MIN_VALUE instead of overflowing.
        return TimeUnit.MILLISECONDS.convert(getTime(), TimeUnit.SECONDS);
    }

    @Override
    public int hashCode() {
        int result = activityId != null ? activityId.hashCode() : 0;
        result = 31 * result + (taskId != null ? taskId.hashCode() : 0);
        result = 31 * result + asset;
        // Folds the 64-bit time into an int by XOR-ing its high and low halves, the same value
        // Long.hashCode gives.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (taskName != null ? taskName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssetsDetail{" +
                "activityId='" + activityId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", asset=" + asset +
                ", time=" + time +
                ", name='" + taskName + '\'' +
                '}';
    }
}
