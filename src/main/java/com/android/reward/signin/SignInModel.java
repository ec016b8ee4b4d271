/*
 * Holds a sign-in calendar: overall counters plus an ordered list of per-day entries.
 * SignInAdapter, SignInDialog and SignInView read the day flags and signInDays. Both classes
 * implement Serializable, so a whole model, nested days included, can go through Java
 * serialization as long as its list does too. The setters do no validation, so any combination of
 * flags can be stored and the views decide what each one means.
 */
package com.android.reward.signin;

import java.io.Serializable;
import java.util.List;

public class SignInModel implements Serializable {
    private int currentDay;
    /**
     * The order of this list is the display order, and SignInAdapter derives each "day N" label
     * from the position, so entries must be sorted by day.
     */
    private List<SignInDayModel> signInDayModels;
    /**
     * Shown as the signed-in day count in both SignInView and SignInDialog's title.
     */
    private int signInDays;
    private int todayIndex;
    private int totalDays;

    public int getCurrentDay() {
        return currentDay;
    }

    public List<SignInDayModel> getSignInDayModels() {
        return signInDayModels;
    }

    public int getSignInDays() {
        return signInDays;
    }

    public int getTodayIndex() {
        return todayIndex;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public void setSignInDayModels(List<SignInDayModel> signInDayModels) {
        this.signInDayModels = signInDayModels;
    }

    public void setSignInDays(int signInDays) {
        this.signInDays = signInDays;
    }

    public void setTodayIndex(int todayIndex) {
        this.todayIndex = todayIndex;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public static class SignInDayModel implements Serializable {
        private int amount;
        /**
         * Drives almost every branch in SignInAdapter: once true, the cell turns red, the text
         * reads as claimed, and taps lead to the doubling flow at most.
         */
        private boolean signedIn;
        /**
         * A box day never offers doubling, whatever canDouble says; the adapter and signIn check
         * this flag before canDouble.
         */
        private boolean isAwardBox;
        /**
         * Only the entry with this flag set reacts to taps, and it is labelled as today instead of
         * by day number.
         */
        private boolean isToday;
        /**
         * Not read by the classes here; it only travels with the entry.
         */
        private String taskId;
        private boolean canDouble;      // 是否能翻倍
        private boolean isDoubled;      // 是否已经翻倍了
        private int multipleNum;      // 如果能翻倍，翻倍的多少倍，3就是3倍

        public int getAmount() {
            return amount;
        }

        public int getMultipleNum() {
            return multipleNum;
        }

        public String getTaskId() {
            return taskId;
        }

        public boolean isAwardBox() {
            return isAwardBox;
        }

        public boolean isCanDouble() {
            return canDouble;
        }

        public boolean isDoubled() {
            return isDoubled;
        }

        public boolean isSignedIn() {
            return signedIn;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * The field is isAwardBox but the accessors are isAwardBox/setAwardBox, which matters to
         * any tool that maps properties by accessor name.
         */
        public void setAwardBox(boolean awardBox) {
            isAwardBox = awardBox;
        }

        public void setCanDouble(boolean canDouble) {
            this.canDouble = canDouble;
        }

        public void setDoubled(boolean doubled) {
            isDoubled = doubled;
        }

        public void setMultipleNum(int multipleNum) {
            this.multipleNum = multipleNum;
        }

        public void setSignedIn(boolean signedIn) {
            this.signedIn = signedIn;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
