/*
 * Task with an extra todayStepRewardTaskType state that starts as AVAILABLE. Factory.from turns a
 * base Task into one of these with a given state, while copy() duplicates an existing instance
 * including its state. Both paths set the same ten Task properties, so a property is carried over
 * only if it is listed in each of them.
 */
package app.data;

import cc.talleno.client.model.TodayStepRewardTaskType;

import reward.model.Task;

public final class TodayStepRewardTask extends Task {
    public static final Factory FACTORY = new Factory();
    public TodayStepRewardTaskType todayStepRewardTaskType = TodayStepRewardTaskType.AVAILABLE;

    @Override
    public String toString() {
        // Wraps the superclass text inside this class's own parentheses.
        return "TodayStepRewardTask(todayStepRewardTaskType=" + todayStepRewardTaskType + ", " + super.toString() + ")";
    }

    /**
     * Returns a new object, so later reassigning the copy's state or its properties leaves this
     * instance's fields unchanged.
     */
    public final TodayStepRewardTask copy() {
        TodayStepRewardTask task = new TodayStepRewardTask();
        task.setAdType(getAdType());
        task.setCoinNum(getCoinNum());
        task.setCustomParams(getCustomParams());
        task.setExchangeNum(getExchangeNum());
        task.setIconUrl(getIconUrl());
        task.setName(getName());
        task.setTaskBeginTimestamp(getTaskBeginTimestamp());
        task.setTaskEndTimestamp(getTaskEndTimestamp());
        task.setTaskId(getTaskId());
        task.setType(getType());
        task.todayStepRewardTaskType = todayStepRewardTaskType;
        return task;
    }

    public final TodayStepRewardTaskType getTodayStepRewardTaskType() {
        return todayStepRewardTaskType;
    }

    public final void setTodayStepRewardTaskType(TodayStepRewardTaskType todayStepRewardTaskType) {
        this.todayStepRewardTaskType = todayStepRewardTaskType;
    }

    public static final class Factory {
        /**
         * A null task throws NullPointerException; the state is taken from the argument, not from
         * the AVAILABLE default.
         */
        public final TodayStepRewardTask from(Task task, TodayStepRewardTaskType todayStepRewardTaskType) {
            TodayStepRewardTask rewardTask = new TodayStepRewardTask();
            rewardTask.setAdType(task.getAdType());
            rewardTask.setCoinNum(task.getCoinNum());
            rewardTask.setCustomParams(task.getCustomParams());
            rewardTask.setExchangeNum(task.getExchangeNum());
            rewardTask.setIconUrl(task.getIconUrl());
            rewardTask.setName(task.getName());
            rewardTask.setTaskBeginTimestamp(task.getTaskBeginTimestamp());
            rewardTask.setTaskEndTimestamp(task.getTaskEndTimestamp());
            rewardTask.setTaskId(task.getTaskId());
            rewardTask.setType(task.getType());
            rewardTask.setTodayStepRewardTaskType(todayStepRewardTaskType);
            return rewardTask;
        }
    }
}
