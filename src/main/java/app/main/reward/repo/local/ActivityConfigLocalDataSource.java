package app.main.reward.repo.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util2.DateUtils;
import cc.talleno.client.source.local.AppDatabase;
import com.blankj.utilcode.util.GsonUtils;
import io.reactivex.Single;
import reward.model.ActivityConfigBean;
import reward.model.TaskPush;

/**
 * Today's activity configs kept in the table activity_config; an activity not kept today loads as an
 * empty TaskPush.
 */
public final class ActivityConfigLocalDataSource {
    public static final ActivityConfigLocalDataSource INSTANCE = new ActivityConfigLocalDataSource();

    private static SupportSQLiteDatabase db() {
        return AppDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase();
    }

    public Single<TaskPush> loadActivityConfig(String activityId) {
        return Single.fromCallable(() -> {
            try (Cursor cursor = db().query("SELECT configJson FROM activity_config WHERE date = ? AND activityId = ? ORDER BY id DESC LIMIT 1",
                    new Object[]{DateUtils.getCurrentDate(), activityId})) {
                return cursor.moveToFirst() ? GsonUtils.fromJson(cursor.getString(0), TaskPush.class) : new TaskPush();
            }
        });
    }

    public void saveActivityConfig(String activityId, TaskPush config) {
        ActivityConfigBean bean = new ActivityConfigBean(0, null, activityId, GsonUtils.toJson(config), 3, null);
        ContentValues values = new ContentValues();
        values.put("date", bean.getDate());
        values.put("activityId", bean.getActivityId());
        values.put("configJson", bean.getConfigJson());
        db().insert("activity_config", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
