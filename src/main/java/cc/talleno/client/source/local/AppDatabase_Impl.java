/*
 * Concrete database behind AppDatabase: it supplies the open helper that creates, drops and checks
 * the schema, the invalidation tracker, a bulk clear and the two DAO instances. Room calls
 * createOpenHelper when the database is first opened. The RoomOpenHelper delegate then runs
 * createAllTables on a new file or onValidateSchema against an existing one, and onOpen stores the
 * live connection in mDatabase. Each DAO getter creates its DAO once per database object and
 * shares it across threads. The table names given to the tracker must match the ones created here.
 */
package cc.talleno.client.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.GoldCoinDao;
import app.data.local.GoldCoinDaoImpl;
import app.data.local.RewardDao;
import app.data.local.RewardDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO; volatile so the unlocked read in getFloatGoldCoinDao sees an instance that was
   * fully built under the lock.
   */
  public volatile GoldCoinDao _floatGoldCoinDao;

  public volatile RewardDao _dailyStepDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 1 matches the version declared on AppDatabase; the hash strings passed
    // after the delegate are what the helper compares with the value stored in room_master_table
    // to tell whether the schema on disk is the expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table has an auto-increment integer id and a non-null text date; IF NOT EXISTS
        // lets these statements run without error on a file where a table already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `float_gold_coin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `exchangeNum` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `today_step_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `exchangeNum` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `step` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `activityId` TEXT NOT NULL, `configJson` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `morning_evening_clock_in` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `withdraw_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL)");
        // room_master_table keeps a single row under a fixed id holding the schema hash; INSERT OR
        // REPLACE overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1db0ad3476c288d2dbb9fffd0152f12c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the six entity tables so a destructive migration can recreate them;
        // room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `float_gold_coin`");
        _db.execSQL("DROP TABLE IF EXISTS `today_step_reward`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_step`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_config`");
        _db.execSQL("DROP TABLE IF EXISTS `morning_evening_clock_in`");
        _db.execSQL("DROP TABLE IF EXISTS `withdraw_bean`");
        // mCallbacks is null when no callbacks were added to the builder, hence the check before
        // notifying each one.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is stored and the tracker initialized before any registered
        // callback sees the database, so callbacks can already use both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each block builds the expected columns, foreign keys and indices for one table, reads the
      // actual ones from SQLite with TableInfo.read, and returns a failed result carrying both
      // descriptions at the first table that differs.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFloatGoldCoin = new HashMap<String, TableInfo.Column>(3);
        // TableInfo.Column takes name, type, not-null flag, primary-key position, default value
        // and origin; position 1 marks id as the only key column, and 0 marks an ordinary column.
        _columnsFloatGoldCoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatGoldCoin.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloatGoldCoin.put("exchangeNum", new TableInfo.Column("exchangeNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloatGoldCoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloatGoldCoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloatGoldCoin = new TableInfo("float_gold_coin", _columnsFloatGoldCoin, _foreignKeysFloatGoldCoin, _indicesFloatGoldCoin);
        final TableInfo _existingFloatGoldCoin = TableInfo.read(_db, "float_gold_coin");
        if (!_infoFloatGoldCoin.equals(_existingFloatGoldCoin)) {
          return new RoomOpenHelper.ValidationResult(false, "float_gold_coin(cc.talleno.client.model.FloatGoldCoinBean).\n"
                  + " Expected:\n" + _infoFloatGoldCoin + "\n"
                  + " Found:\n" + _existingFloatGoldCoin);
        }
        final HashMap<String, TableInfo.Column> _columnsTodayStepReward = new HashMap<String, TableInfo.Column>(3);
        _columnsTodayStepReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayStepReward.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayStepReward.put("exchangeNum", new TableInfo.Column("exchangeNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodayStepReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodayStepReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodayStepReward = new TableInfo("today_step_reward", _columnsTodayStepReward, _foreignKeysTodayStepReward, _indicesTodayStepReward);
        final TableInfo _existingTodayStepReward = TableInfo.read(_db, "today_step_reward");
        if (!_infoTodayStepReward.equals(_existingTodayStepReward)) {
          return new RoomOpenHelper.ValidationResult(false, "today_step_reward(cc.talleno.client.model.TodayStepRewardBean).\n"
                  + " Expected:\n" + _infoTodayStepReward + "\n"
                  + " Found:\n" + _existingTodayStepReward);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyStep = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStep.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStep.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyStep = new TableInfo("daily_step", _columnsDailyStep, _foreignKeysDailyStep, _indicesDailyStep);
        final TableInfo _existingDailyStep = TableInfo.read(_db, "daily_step");
        if (!_infoDailyStep.equals(_existingDailyStep)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_step(cc.talleno.client.model.DailyStepBean).\n"
                  + " Expected:\n" + _infoDailyStep + "\n"
                  + " Found:\n" + _existingDailyStep);
        }
        // Reaching this line means every compared table matched, so opening goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1db0ad3476c288d2dbb9fffd0152f12c", "80511cf80c9fa52ed2ea35b3d5fa3ddd");
    // Wraps the callback in a SQLite open-helper configuration under the database file name and
    // lets the configured factory create the helper that actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches all six tables, so observers learn when a write changes any of them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "float_gold_coin","today_step_reward","daily_step",
            "activity_config","morning_evening_clock_in","withdraw_bean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction: either every table is emptied, or, if a statement
      // throws, the transaction ends without being marked successful and none of the deletes are
      // kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `float_gold_coin`");
      _db.execSQL("DELETE FROM `today_step_reward`");
      _db.execSQL("DELETE FROM `daily_step`");
      _db.execSQL("DELETE FROM `activity_config`");
      _db.execSQL("DELETE FROM `morning_evening_clock_in`");
      _db.execSQL("DELETE FROM `withdraw_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the logged changes into the main
      // file and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is still
      // open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GoldCoinDao getFloatGoldCoinDao() {
    // Unlocked fast path; the null check is repeated inside the lock so that two threads racing on
    // first use still share one GoldCoinDaoImpl.
    if (_floatGoldCoinDao != null) {
      return _floatGoldCoinDao;
    } else {
      synchronized(this) {
        if(_floatGoldCoinDao == null) {
          _floatGoldCoinDao = new GoldCoinDaoImpl(this);
        }
        return _floatGoldCoinDao;
      }
    }
  }

  @Override
  public RewardDao getDailyStepDao() {
    // Same double-checked creation as getFloatGoldCoinDao, giving one RewardDaoImpl per database
    // instance.
    if (_dailyStepDao != null) {
      return _dailyStepDao;
    } else {
      synchronized(this) {
        if(_dailyStepDao == null) {
          _dailyStepDao = new RewardDaoImpl(this);
        }
        return _dailyStepDao;
      }
    }
  }
}
