/*
 * Gson-mapped description of one task. It holds an ad type, coin amounts, custom parameters, a
 * ratio, a display name, an icon, a subtitle, a position id, begin and end timestamps, an id, a
 * limit and prize values. ratio, maxCount, taskMaxPrize and taskPrizeVal have no getter or setter
 * and are read as public fields. positionId and subTitle have getters but no setters. toString
 * prints every field.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class Task {

    @SerializedName("ad_type")
    public String adType;
    @SerializedName("coin_num")
    public int coinNum;
    @SerializedName("cus_params")
    public String customParams;
    @SerializedName("ratio")
    public int ratio;
    /**
     * Held as a String; Gson's string adapter also accepts a JSON number for this key and stores
     * its text.
     */
    @SerializedName("exchange_num")
    public String exchangeNum;
    @SerializedName("icon")
    public String iconUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("position_id")
    public int positionId;
    /**
     * Begin and end times are kept as raw longs with no unit conversion, and unlike AssetsDetail
     * this class has no millisecond helper.
     */
    @SerializedName("task_begin_t")
    public long taskBeginTimestamp;
    @SerializedName("task_end_t")
    public long taskEndTimestamp;
    @SerializedName("task_id")
    public String taskId;
    /**
     * The JSON key task_limit fills maxCount, which callers read directly as a public field.
     */
    @SerializedName("task_limit")
    public int maxCount;
    /**
     * task_max_prize and task_prize_val are read into two separate ints; nothing in this class
     * relates one to the other.
     */
    @SerializedName("task_max_prize")
    public int taskMaxPrize;
    @SerializedName("task_prize_val")
    public int taskPrizeVal;
    /**
     * The JSON key title fills subTitle, while the separate name key fills name.
     */
    @SerializedName("title")
    public String subTitle;
    @SerializedName("type")
    public String type;

    public String getAdType() {
        return adType;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public String getCustomParams() {
        return customParams;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getPositionId() {
        return positionId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getTaskBeginTimestamp() {
        return taskBeginTimestamp;
    }

    public long getTaskEndTimestamp() {
        return taskEndTimestamp;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }


    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setCustomParams(String customParams) {
        this.customParams = customParams;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setTaskBeginTimestamp(long taskBeginTimestamp) {
        this.taskBeginTimestamp = taskBeginTimestamp;
    }

    public void setTaskEndTimestamp(long taskEndTimestamp) {
        this.taskEndTimestamp = taskEndTimestamp;
    }

    @Override
    public String toString() {
        return "Task{" +
                "adType='" + adType + '\'' +
                ", coinNum=" + coinNum +
                ", customParams='" + customParams + '\'' +
                ", ratio=" + ratio +
                ", exchangeNum='" + exchangeNum + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", positionId=" + positionId +
                ", taskBeginTimestamp=" + taskBeginTimestamp +
                ", taskEndTimestamp=" + taskEndTimestamp +
                ", taskId='" + taskId + '\'' +
                ", maxCount=" + maxCount +
                ", taskMaxPrize=" + taskMaxPrize +
                ", taskPrizeVal=" + taskPrizeVal +
                ", subTitle='" + subTitle + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
