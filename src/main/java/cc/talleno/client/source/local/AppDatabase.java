/*
 * Declares the app's Room database over six entity tables and hands out one shared instance of it.
 * Callers go through Companion.getInstance, which builds the database on first use with the
 * application context and caches it in the volatile instance field. Later calls return that cached
 * object. The two abstract getters give access to the data-access objects that read and write
 * these tables.
 */
package cc.talleno.client.source.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.local.GoldCoinDao;
import app.data.local.RewardDao;
import app.data.DailyStepEntity;
import app.data.FloatGoldCoinBean;
import app.data.TodayStepRewardBean;
import reward.model.ActivityConfigBean;
import reward.model.MorningEveningClockInBean;
import reward.model.WithdrawBean;

import com.blankj.utilcode.util.Utils;

@Database(entities = {FloatGoldCoinBean.class, TodayStepRewardBean.class, DailyStepEntity.class, ActivityConfigBean.class,
        MorningEveningClockInBean.class, WithdrawBean.class}, exportSchema = true, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile so that a thread reading outside the lock sees a fully built database once another
    // thread has assigned it.
    public static volatile AppDatabase instance;
    public static final Companion Companion = new Companion();

    public abstract GoldCoinDao getFloatGoldCoinDao();

    public abstract RewardDao getDailyStepDao();

    public static final class Companion {
        /**
         * Double-checked locking: the unlocked read keeps the common path free of locking, and the
         * second read inside the lock stops two threads that both saw null from building two
         * databases.
         */
        public final AppDatabase getInstance() {
            AppDatabase database = instance;
            if (database == null) {
                synchronized (AppDatabase.class) {
                    database = instance;
                    if (database == null) {
                        database = buildDatabase(Utils.getApp());
                        instance = database;
                    }
                }
            }
            return database;
        }

        public final AppDatabase buildDatabase(Context context) {
            // Uses the application context so the database does not hold on to an activity; the
            // file name "talleno.db" decides which on-disk database is opened.
            return Room
                    .databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "talleno.db")
                    .build();
        }
    }
}
