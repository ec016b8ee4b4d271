/*
 * Implements RewardDao on top of a RoomDatabase, reusing one insertion adapter and one shared
 * delete statement that are both built in the constructor. queryByDate binds the date into a
 * pooled query and turns each cursor row into a TodayStepRewardBean. insert and deleteAll each
 * wrap their single statement in a transaction. All three methods first refuse to run inside a
 * suspending transaction.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.TodayStepRewardBean;

import java.util.ArrayList;
import java.util.List;

public final class RewardDaoImpl implements RewardDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<TodayStepRewardBean> __insertionAdapterOfTodayStepRewardBean;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RewardDaoImpl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfTodayStepRewardBean = new EntityInsertionAdapter<TodayStepRewardBean>(db) {
            @Override
            public String createQuery() {
                // nullif stores a NULL id when the bean's id is 0. Any nonzero id is stored
                // unchanged, and OR REPLACE overwrites a row that id conflicts with.
                return "INSERT OR REPLACE INTO `today_step_reward` (`id`,`date`,`exchangeNum`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TodayStepRewardBean value) {
                // The binding order must match the column list above: id, then date, then
                // exchangeNum. Null strings go through bindNull because bindString cannot take
                // null.
                stmt.bindLong(1, value.getId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                if (value.getExchangeNum() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getExchangeNum());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM today_step_reward";
                return _query;
            }
        };
    }

    @Override
    public List<TodayStepRewardBean> queryByDate(String date) {
        final String _sql = "SELECT * FROM today_step_reward WHERE date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL makes the comparison date = NULL, which SQL never treats as true. A null
        // date therefore yields an empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // The name lookups throw at once if a column is absent, before any bean is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExchangeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeNum");
            // The list is pre-sized from getCount, for example capacity 2 when two rows share the
            // date.
            final List<TodayStepRewardBean> _result = new ArrayList<TodayStepRewardBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TodayStepRewardBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                // A NULL column yields a null field rather than an empty string; exchangeNum below
                // is handled the same way.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpExchangeNum;
                if (_cursor.isNull(_cursorIndexOfExchangeNum)) {
                    _tmpExchangeNum = null;
                } else {
                    _tmpExchangeNum = _cursor.getString(_cursorIndexOfExchangeNum);
                }
                _item = new TodayStepRewardBean(_tmpId,_tmpDate,_tmpExchangeNum);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether or not mapping succeeds, closing the cursor and returning the query to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(TodayStepRewardBean rewardBean) {
        this.db.assertNotSuspendingTransaction();
        // If the insert throws, the transaction is never marked successful, so endTransaction
        // rolls it back.
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfTodayStepRewardBean.insert(rewardBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and released only after
        // endTransaction, so the shared statement is back in place for the next deleteAll.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
