package com.elrivel.counter.bean;

/** One day's step record: the day (yyyy-MM-dd) and its step count. */
public class TodayStepData {
    private String today;
    private long step;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "TodayStepData{today=" + today + ", step=" + step + "}";
    }
}
