/*
 * Serializable task record holding progress (count out of maxCount), reward amount, type code,
 * display fields and a stored state. getState derives the state from progress first. Equality
 * depends on id alone.
 */
package cc.talleno.client.ui.task.model;

import java.io.Serializable;
import java.util.Objects;

public class TaskModel implements Serializable {
    /**
     * Values returned by getState.
     */
    public static final int STATE_UNFINISHED = 0;
    public static final int STATE_FINISH_NOT_AWARD = 1;
    public static final int STATE_FINISH_HAS_AWARD = 2;
    /**
     * Task type codes stored in type.
     */
    public static final int TYPE_FIRST_WITHDRAW =1;
    public static final int TYPE_SET_WALLPAPER =2;
    public static final int TYPE_WATCH_VIDEO =3;
    public static final int TYPE_LOTTERY = 4;
    public static final int TYPE_SCRATCH_TICKET = 5;
    public static final int TYPE_FREE_BUY = 6;
    public static final int TYPE_TODAY_STEP_REWARD = 7;
    public static final int TYPE_MORNING_EVENING_CLOCK_IN = 8;
    public static final int TYPE_WATERMELON = 9;
    public static final int TYPE_PK_GAME = 10;

    private int amount;
    private int count;
    private String desc;
    private long expiredTimeInMillis;
    private String extraParam;
    private String iconUrl;
    private String id;
    private boolean lastItem;
    private int maxCount;
    private String name;
    private int state;
    private int type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskModel taskModel = (TaskModel) o;
        return (Objects.equals(this.id, taskModel.id));
    }

    public int getAmount() {
        return this.amount;
    }

    public int getCount() {
        return this.count;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getExpiredTimeInMillis() {
        return expiredTimeInMillis;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Progress decides first, and the stored state only counts when count exceeds maxCount. With
     * maxCount 5: count 2 gives STATE_UNFINISHED, count 5 gives STATE_FINISH_HAS_AWARD whatever
     * setState stored, and count 6 returns the stored state.
     */
    public int getState() {
        return this.count < maxCount ? STATE_UNFINISHED
                : this.count == maxCount ? STATE_FINISH_HAS_AWARD : this.state;
    }

    public int getType() {
        return type;
    }

    public boolean isLastItem() {
        return this.lastItem;
    }

    /**
     * True for maxCount 0 or 1, and also for negative values.
     */
    public boolean isNewUserTask() {
        return this.maxCount <= 1;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Setting count to maxCount, as completeTasksByParam does, makes getState report
     * STATE_FINISH_HAS_AWARD.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpiredTimeInMillis(long expiredTimeInMillis) {
        this.expiredTimeInMillis = expiredTimeInMillis;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
