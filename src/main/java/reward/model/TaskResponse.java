/*
 * Gson-mapped result of a task reward: the user's asset total, the task's coin value and id, and
 * the coins that task earned today. Every field except taskId has a getter.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    @SerializedName("assets")
    public long assets;
    @SerializedName("task_coin")
    public int taskCoin;
    @SerializedName("task_id")
    public String taskId;

    /**
     * 当前任务今天获得的金币
     */
    @SerializedName("cur_date_coin")
    public int earnCoin;

    public long getAssets() {
        return assets;
    }

    public int getEarnCoin() {
        return earnCoin;
    }

    public int getTaskCoin() {
        return taskCoin;
    }

    @Override
    public String toString() {
        return "TaskResponse{" +
                "assets=" + assets +
                ", taskCoin=" + taskCoin +
                ", taskId='" + taskId + '\'' +
                ", earnCoin=" + earnCoin +
                '}';
    }
}
