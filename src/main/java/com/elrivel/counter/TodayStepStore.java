package com.elrivel.counter;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrivel.counter.bean.TodayStepData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Today's steps and the daily records. The step sensor gives a running count since boot: today's steps are
 * that count minus the count seen first today (kept across reboots, when the sensor starts again from 0).
 */
public final class TodayStepStore {
    private static final int MAX_RECORDS = 7;
    private final SharedPreferences sp;

    public TodayStepStore(Context context) {
        sp = context.getSharedPreferences("elrivel_today_step", Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public synchronized int onSensorCount(long count) {
        String today = today();
        long base = sp.getLong("base", count);
        long last = sp.getLong("last", count);
        if (!today.equals(sp.getString("day", ""))) {
            base = count;
        } else if (count < last) {
            base = count - (last - base);
        }
        long step = count - base;
        List<TodayStepData> records = new Gson().fromJson(getRecords(), new TypeToken<List<TodayStepData>>() {}.getType());
        TodayStepData record = records.isEmpty() ? null : records.get(records.size() - 1);
        if (record == null || !today.equals(record.getToday())) {
            record = new TodayStepData();
            record.setToday(today);
            records.add(record);
        }
        record.setStep(step);
        if (records.size() > MAX_RECORDS) {
            records = records.subList(records.size() - MAX_RECORDS, records.size());
        }
        sp.edit().putString("day", today).putLong("base", base).putLong("last", count)
                .putString("records", new Gson().toJson(records)).apply();
        return (int) step;
    }

    public synchronized int getTodayStep() {
        return today().equals(sp.getString("day", "")) ? (int) (sp.getLong("last", 0) - sp.getLong("base", 0)) : 0;
    }

    /** The daily records as a JSON list of {@link TodayStepData}, oldest first. */
    public synchronized String getRecords() {
        return sp.getString("records", "[]");
    }
}
