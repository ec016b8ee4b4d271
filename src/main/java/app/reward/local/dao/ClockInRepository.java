package app.reward.local.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import cc.talleno.client.source.local.AppDatabase;
import reward.model.MorningEveningClockInBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Morning and evening clock-ins kept in the table morning_evening_clock_in.
 */
public final class ClockInRepository {
    public static final ClockInRepository INSTANCE = new ClockInRepository();

    private static SupportSQLiteDatabase db() {
        return AppDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase();
    }

    public List<MorningEveningClockInBean> getClockIn(String date) {
        List<MorningEveningClockInBean> list = new ArrayList<>();
        try (Cursor cursor = db().query("SELECT * FROM morning_evening_clock_in WHERE date = ?", new Object[]{date})) {
            while (cursor.moveToNext()) {
                list.add(new MorningEveningClockInBean(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }

    public void saveClockIn(MorningEveningClockInBean bean) {
        ContentValues values = new ContentValues();
        values.put("date", bean.getDate());
        values.put("type", bean.getType());
        db().insert("morning_evening_clock_in", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    public void clearClockIn() {
        db().delete("morning_evening_clock_in", null, null);
    }
}
