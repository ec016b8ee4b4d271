package app.reward.local.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import cc.talleno.client.source.local.AppDatabase;
import io.reactivex.Single;
import reward.model.WithdrawBean;

/**
 * The days the user withdrew on, kept in the table withdraw_bean.
 */
public final class WithdrawRepository {
    public static final WithdrawRepository INSTANCE = new WithdrawRepository();

    private static SupportSQLiteDatabase db() {
        return AppDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase();
    }

    public Single<Boolean> hasWithdrawToday() {
        return Single.fromCallable(() -> {
            try (Cursor cursor = db().query("SELECT COUNT(*) FROM withdraw_bean WHERE date = ?", new Object[]{new WithdrawBean().getDate()})) {
                return cursor.moveToFirst() && cursor.getInt(0) > 0;
            }
        });
    }

    public void addEmptyWithdraw() {
        ContentValues values = new ContentValues();
        values.put("date", new WithdrawBean().getDate());
        db().insert("withdraw_bean", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    public void clearWithdraws() {
        db().delete("withdraw_bean", null, null);
    }
}
