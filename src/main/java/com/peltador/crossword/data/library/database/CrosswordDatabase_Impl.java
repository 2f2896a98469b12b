/*
 * Builds, opens and checks the SQLite schema behind CrosswordDatabase through Room, and hands out
 * one data access object per table group. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, opens and validates twelve tables at schema version 22, then asks the configured
 * factory for the SQLite helper that opens the file. createInvalidationTracker registers the same
 * twelve table names so observers of any of them are told when it changes, and clearAllTables
 * empties all of them in one transaction. The twelve accessors share this database object as their
 * only state: each builds its object on first call, passing this instance in, and caches it in a
 * volatile field.
 */
package com.peltador.crossword.data.library.database;

import com.peltador.games.data.library.database.CrosswordDatabase;
import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao;
import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao_Impl;
import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.CommitLogDao_Impl;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao_Impl;
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao;
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao_Impl;
import com.peltador.games.data.library.database.dao.LeaderboardDao;
import com.peltador.crossword.data.library.database.dao.LeaderboardDao_Impl;
import com.peltador.crossword.data.library.database.dao.LegacyGameProgressDao;
import com.peltador.crossword.data.library.database.dao.LegacyGameProgressDao_Impl;
import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao;
import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao_Impl;
import com.peltador.crossword.data.library.database.dao.StatsDao;
import com.peltador.crossword.data.library.database.dao.StatsDao_Impl;
import com.peltador.crossword.data.library.database.dao.StreakDao;
import com.peltador.crossword.data.library.database.dao.StreakDao_Impl;
import com.peltador.crossword.data.library.database.dao.WordleProgressDao;
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl;
import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao;
import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrosswordDatabase_Impl extends CrosswordDatabase {
  // Holds the cached instance returned by streakDao(). It stays null until the first call, and it
  // is volatile so a thread that reads it outside the lock still sees an object that another
  // thread has fully built. The fields below follow the same rule for their own accessors.
  private volatile StreakDao _streakDao;

  private volatile GoldStarDayDao _goldStarDayDao;

  private volatile GameStateDao _gameStateDao;

  // Filled by gameDataBaseDao(), whose name differs in case from this field.
  private volatile GameDatabaseDao _gameDatabaseDao;

  private volatile CommitLogDao _commitLogDao;

  private volatile LegacyGameProgressDao _legacyGameProgressDao;

  private volatile StatsDao _statsDao;

  // Filled by leaderboardDao(). Its interface is imported from a different package than most of
  // the others, but the field is handled in exactly the same way.
  private volatile LeaderboardDao _leaderboardDao;

  private volatile ActivePuzzlesDao _activePuzzlesDao;

  // Filled by spellingBeeProgressDao(); the method name and the field name use different capitals.
  private volatile SpellingbeeProgressDao _spellingbeeProgressDao;

  private volatile WordleProgressDao _wordleProgressDao;

  // Filled by wordlePuzzleDao(), the last of the twelve lazily created objects.
  private volatile WordlePuzzleDao _wordlePuzzleDao;

  // RoomDatabase calls this once during initialisation to get the helper that really opens the
  // file. All decisions about schema creation, migration and validation are made inside the
  // callback built here, not in this method.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // 22 is the schema version this code expects. RoomOpenHelper compares it with the version
    // stored in the file: a new file goes to createAllTables, an older one goes to the migrations,
    // and an equal one is only validated. The first string after the delegate must equal the hash
    // written into room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only on a new database file. IF NOT EXISTS lets the statements run again without
      // failing. Every column type, NOT NULL flag, key and default here has to match
      // onValidateSchema exactly, or later opens of this file will fail validation.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Streak` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` INTEGER, `endDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoldStarDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `printDate` TEXT NOT NULL, `dayOffset` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL)");
        // Unique index, so a second GoldStarDay row with the same printDate breaks the constraint
        // unless the insert uses a conflict strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoldStarDay_printDate` ON `GoldStarDay` (`printDate`)");
        // solved is the only column in the schema with a DEFAULT. A row inserted without it gets
        // 0, and validation expects the default text "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameState` (`puzzleId` INTEGER NOT NULL, `status` TEXT, `firstOpened` INTEGER, `firstSolved` INTEGER, `firstCleared` INTEGER, `firstRevealed` INTEGER, `firstTimerReset` INTEGER, `timeSpentInPuzzle` INTEGER, `percentComplete` INTEGER, `lastUpdateTime` INTEGER, `solved` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`puzzleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GameData` (`puzzleId` INTEGER NOT NULL, `puzzlePackIap` TEXT, `formatType` TEXT, `publishType` TEXT, `printDate` TEXT, `jsonData` TEXT, `author` TEXT, `editor` TEXT, `title` TEXT, PRIMARY KEY(`puzzleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommitLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzleId` INTEGER NOT NULL, `committed` INTEGER NOT NULL, `commitId` TEXT, `resetTimer` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `board` TEXT, `timerDiff` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LegacyGameProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzleId` INTEGER, `value` TEXT, `timestamp` INTEGER, `cellIndex` INTEGER, `mode` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyStats` (`dayLabel` TEXT NOT NULL, `averageTime` INTEGER, `bestTime` INTEGER, `bestDate` TEXT, `latestTime` INTEGER, `latestDate` TEXT, `currentWeekTime` INTEGER, `averageDenominator` INTEGER NOT NULL, PRIMARY KEY(`dayLabel`))");
        // Composite key: each userId can have at most one row per date, and a second row for the
        // same pair breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_player` (`date` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `spentTime` INTEGER, `rank` TEXT, `squaresRevealed` INTEGER, PRIMARY KEY(`date`, `userId`))");
        // Composite key on (id, puzzleType), so the same id may appear once for each puzzleType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `active_puzzles` (`id` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `puzzleType` TEXT NOT NULL, `constructors` TEXT, PRIMARY KEY(`id`, `puzzleType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `rank` TEXT NOT NULL, `is_revealed` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wordle_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `guesses` INTEGER NOT NULL, `win` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wordle_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `solution` TEXT NOT NULL, `editor` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))");
        // Unique ascending index on printDate, so each printDate can hold only one row in this
        // table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wordle_puzzle_printDate` ON `wordle_puzzle` (`printDate` ASC)");
        // room_master_table holds the schema identity hash. On later opens RoomOpenHelper reads it
        // back and compares it with the hash passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row keyed by id 42, so running this again overwrites
        // the hash and never adds a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b04defac4b45f90f87bcf82ab64cd78f')");
      }

      // Used by destructive migration when no migration path reaches version 22. Every data table
      // is dropped, and createAllTables then rebuilds them empty, so all stored progress is lost.
      // room_master_table is not dropped; its row is replaced when the tables are created again.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Streak`");
        db.execSQL("DROP TABLE IF EXISTS `GoldStarDay`");
        db.execSQL("DROP TABLE IF EXISTS `GameState`");
        db.execSQL("DROP TABLE IF EXISTS `GameData`");
        db.execSQL("DROP TABLE IF EXISTS `CommitLog`");
        db.execSQL("DROP TABLE IF EXISTS `LegacyGameProgress`");
        db.execSQL("DROP TABLE IF EXISTS `DailyStats`");
        db.execSQL("DROP TABLE IF EXISTS `leaderboard_player`");
        db.execSQL("DROP TABLE IF EXISTS `active_puzzles`");
        db.execSQL("DROP TABLE IF EXISTS `spelling_bee_progress`");
        db.execSQL("DROP TABLE IF EXISTS `wordle_progress`");
        db.execSQL("DROP TABLE IF EXISTS `wordle_puzzle`");
        // Copies the callback list into a local before the null check, so the check and the loop
        // use the same list reference. When no callbacks were registered, nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables, on a new file only, and passes the call on to each registered
      // RoomDatabase.Callback, for example so it can insert starting rows.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every successful open, after creation or migration and validation. mDatabase is
      // set first because internalInitInvalidationTracker needs the open connection to set up its
      // tracking. The callbacks run last, so they see a database that is ready to use.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before migrations change tables. This schema creates no FTS
      // tables, and the shadow table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Does nothing after migrations; the schema is checked afterwards by onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each of the twelve tables and compares it with the
      // description TableInfo.read gets from the file. It stops at the first table that differs
      // and returns a message naming the table and its entity class, followed by the expected and
      // found descriptions. A false result makes RoomOpenHelper throw, so every migration has to
      // leave each table exactly as described here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The map capacity equals the column count. The Column arguments are name, declared type,
        // notNull, position in the primary key (1-based, 0 when the column is not part of it),
        // default value text, and source.
        final HashMap<String, TableInfo.Column> _columnsStreak = new HashMap<String, TableInfo.Column>(3);
        _columnsStreak.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreak.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreak.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices. An index added by
        // hand would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreak = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreak = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreak = new TableInfo("Streak", _columnsStreak, _foreignKeysStreak, _indicesStreak);
        final TableInfo _existingStreak = TableInfo.read(db, "Streak");
        // TableInfo.equals compares the name, the columns, the foreign keys and the indices. An
        // extra column, or a column with a different type affinity or nullability in the real
        // table, makes this branch return a failure.
        if (!_infoStreak.equals(_existingStreak)) {
          return new RoomOpenHelper.ValidationResult(false, "Streak(com.peltador.crossword.data.library.database.entities.Streak).\n"
                  + " Expected:\n" + _infoStreak + "\n"
                  + " Found:\n" + _existingStreak);
        }
        // GoldStarDay expects five columns. printDate, dayOffset and dayOfWeek are NOT NULL, while
        // date may be null.
        final HashMap<String, TableInfo.Column> _columnsGoldStarDay = new HashMap<String, TableInfo.Column>(5);
        _columnsGoldStarDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldStarDay.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldStarDay.put("printDate", new TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldStarDay.put("dayOffset", new TableInfo.Column("dayOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldStarDay.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldStarDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldStarDay = new HashSet<TableInfo.Index>(1);
        // Expects a unique index on printDate in ascending order. The CREATE INDEX statement does
        // not say ASC, but ascending is SQLite's default order, so the index read back from the
        // file still matches.
        _indicesGoldStarDay.add(new TableInfo.Index("index_GoldStarDay_printDate", true, Arrays.asList("printDate"), Arrays.asList("ASC")));
        final TableInfo _infoGoldStarDay = new TableInfo("GoldStarDay", _columnsGoldStarDay, _foreignKeysGoldStarDay, _indicesGoldStarDay);
        final TableInfo _existingGoldStarDay = TableInfo.read(db, "GoldStarDay");
        if (!_infoGoldStarDay.equals(_existingGoldStarDay)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldStarDay(com.peltador.crossword.data.library.database.entities.GoldStarDay).\n"
                  + " Expected:\n" + _infoGoldStarDay + "\n"
                  + " Found:\n" + _existingGoldStarDay);
        }
        // GameState has eleven columns. puzzleId is the whole primary key, and only puzzleId and
        // solved are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGameState = new HashMap<String, TableInfo.Column>(11);
        _columnsGameState.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("firstOpened", new TableInfo.Column("firstOpened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("firstSolved", new TableInfo.Column("firstSolved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("firstCleared", new TableInfo.Column("firstCleared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("firstRevealed", new TableInfo.Column("firstRevealed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("firstTimerReset", new TableInfo.Column("firstTimerReset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("timeSpentInPuzzle", new TableInfo.Column("timeSpentInPuzzle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("percentComplete", new TableInfo.Column("percentComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameState.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column expected to have a default, "0", which must match DEFAULT 0 in
        // the CREATE statement. A migration that adds solved with a different default, or without
        // one, fails this check.
        _columnsGameState.put("solved", new TableInfo.Column("solved", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameState = new TableInfo("GameState", _columnsGameState, _foreignKeysGameState, _indicesGameState);
        final TableInfo _existingGameState = TableInfo.read(db, "GameState");
        if (!_infoGameState.equals(_existingGameState)) {
          return new RoomOpenHelper.ValidationResult(false, "GameState(com.peltador.crossword.data.library.database.entities.GameState).\n"
                  + " Expected:\n" + _infoGameState + "\n"
                  + " Found:\n" + _existingGameState);
        }
        // Every GameData column except puzzleId is nullable, so a row that has only an id still
        // fits the expected schema.
        final HashMap<String, TableInfo.Column> _columnsGameData = new HashMap<String, TableInfo.Column>(9);
        _columnsGameData.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("puzzlePackIap", new TableInfo.Column("puzzlePackIap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("formatType", new TableInfo.Column("formatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("publishType", new TableInfo.Column("publishType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("printDate", new TableInfo.Column("printDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("jsonData", new TableInfo.Column("jsonData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("editor", new TableInfo.Column("editor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameData = new TableInfo("GameData", _columnsGameData, _foreignKeysGameData, _indicesGameData);
        final TableInfo _existingGameData = TableInfo.read(db, "GameData");
        if (!_infoGameData.equals(_existingGameData)) {
          return new RoomOpenHelper.ValidationResult(false, "GameData(com.peltador.crossword.data.library.database.entities.GameData).\n"
                  + " Expected:\n" + _infoGameData + "\n"
                  + " Found:\n" + _existingGameData);
        }
        // CommitLog keeps puzzleId NOT NULL but declares no foreign key or index for it.
        // Validation therefore expects no link to GameState or GameData, and deleting a puzzle
        // leaves its commit rows in place.
        final HashMap<String, TableInfo.Column> _columnsCommitLog = new HashMap<String, TableInfo.Column>(8);
        _columnsCommitLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("committed", new TableInfo.Column("committed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("commitId", new TableInfo.Column("commitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("resetTimer", new TableInfo.Column("resetTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitLog.put("board", new TableInfo.Column("board", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timerDiff, like committed, resetTimer and timestamp, is NOT NULL with no default, so
        // every insert must supply a value for it.
        _columnsCommitLog.put("timerDiff", new TableInfo.Column("timerDiff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommitLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommitLog = new TableInfo("CommitLog", _columnsCommitLog, _foreignKeysCommitLog, _indicesCommitLog);
        final TableInfo _existingCommitLog = TableInfo.read(db, "CommitLog");
        if (!_infoCommitLog.equals(_existingCommitLog)) {
          return new RoomOpenHelper.ValidationResult(false, "CommitLog(com.peltador.crossword.data.library.database.entities.CommitLog).\n"
                  + " Expected:\n" + _infoCommitLog + "\n"
                  + " Found:\n" + _existingCommitLog);
        }
        // LegacyGameProgress has an AUTOINCREMENT id as its only key, and every other column is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsLegacyGameProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsLegacyGameProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegacyGameProgress.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegacyGameProgress.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegacyGameProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegacyGameProgress.put("cellIndex", new TableInfo.Column("cellIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegacyGameProgress.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLegacyGameProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLegacyGameProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLegacyGameProgress = new TableInfo("LegacyGameProgress", _columnsLegacyGameProgress, _foreignKeysLegacyGameProgress, _indicesLegacyGameProgress);
        final TableInfo _existingLegacyGameProgress = TableInfo.read(db, "LegacyGameProgress");
        if (!_infoLegacyGameProgress.equals(_existingLegacyGameProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "LegacyGameProgress(com.peltador.crossword.data.library.database.entities.LegacyGameProgress).\n"
                  + " Expected:\n" + _infoLegacyGameProgress + "\n"
                  + " Found:\n" + _existingLegacyGameProgress);
        }
        // DailyStats uses the text dayLabel as its key. averageDenominator is the only other NOT
        // NULL column, so every row must carry it.
        final HashMap<String, TableInfo.Column> _columnsDailyStats = new HashMap<String, TableInfo.Column>(8);
        _columnsDailyStats.put("dayLabel", new TableInfo.Column("dayLabel", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("averageTime", new TableInfo.Column("averageTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("bestDate", new TableInfo.Column("bestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("latestTime", new TableInfo.Column("latestTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("latestDate", new TableInfo.Column("latestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("currentWeekTime", new TableInfo.Column("currentWeekTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyStats.put("averageDenominator", new TableInfo.Column("averageDenominator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyStats = new TableInfo("DailyStats", _columnsDailyStats, _foreignKeysDailyStats, _indicesDailyStats);
        final TableInfo _existingDailyStats = TableInfo.read(db, "DailyStats");
        if (!_infoDailyStats.equals(_existingDailyStats)) {
          // The failure message names the entity class, which differs here from the table name.
          return new RoomOpenHelper.ValidationResult(false, "DailyStats(com.peltador.crossword.data.library.database.entities.DailyStatsEntity).\n"
                  + " Expected:\n" + _infoDailyStats + "\n"
                  + " Found:\n" + _existingDailyStats);
        }
        // date has primary key position 1 and userId position 2, matching PRIMARY KEY(`date`,
        // `userId`). Reordering the key in either place makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsLeaderboardPlayer = new HashMap<String, TableInfo.Column>(6);
        _columnsLeaderboardPlayer.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardPlayer.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardPlayer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardPlayer.put("spentTime", new TableInfo.Column("spentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardPlayer.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardPlayer.put("squaresRevealed", new TableInfo.Column("squaresRevealed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderboardPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderboardPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderboardPlayer = new TableInfo("leaderboard_player", _columnsLeaderboardPlayer, _foreignKeysLeaderboardPlayer, _indicesLeaderboardPlayer);
        final TableInfo _existingLeaderboardPlayer = TableInfo.read(db, "leaderboard_player");
        if (!_infoLeaderboardPlayer.equals(_existingLeaderboardPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "leaderboard_player(com.peltador.crossword.data.library.database.entities.LeaderboardPlayerEntity).\n"
                  + " Expected:\n" + _infoLeaderboardPlayer + "\n"
                  + " Found:\n" + _existingLeaderboardPlayer);
        }
        // puzzleType has key position 2 even though it is the third column; key positions follow
        // the PRIMARY KEY clause, not the column order.
        final HashMap<String, TableInfo.Column> _columnsActivePuzzles = new HashMap<String, TableInfo.Column>(4);
        _columnsActivePuzzles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivePuzzles.put("printDate", new TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivePuzzles.put("puzzleType", new TableInfo.Column("puzzleType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivePuzzles.put("constructors", new TableInfo.Column("constructors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivePuzzles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivePuzzles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivePuzzles = new TableInfo("active_puzzles", _columnsActivePuzzles, _foreignKeysActivePuzzles, _indicesActivePuzzles);
        final TableInfo _existingActivePuzzles = TableInfo.read(db, "active_puzzles");
        if (!_infoActivePuzzles.equals(_existingActivePuzzles)) {
          return new RoomOpenHelper.ValidationResult(false, "active_puzzles(com.peltador.crossword.data.library.database.entities.ActivePuzzleEntity).\n"
                  + " Expected:\n" + _infoActivePuzzles + "\n"
                  + " Found:\n" + _existingActivePuzzles);
        }
        // All four spelling_bee_progress columns are NOT NULL. last_modified and rank are stored
        // as TEXT, and is_revealed as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSpellingBeeProgress = new HashMap<String, TableInfo.Column>(4);
        _columnsSpellingBeeProgress.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpellingBeeProgress.put("last_modified", new TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpellingBeeProgress.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpellingBeeProgress.put("is_revealed", new TableInfo.Column("is_revealed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpellingBeeProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpellingBeeProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpellingBeeProgress = new TableInfo("spelling_bee_progress", _columnsSpellingBeeProgress, _foreignKeysSpellingBeeProgress, _indicesSpellingBeeProgress);
        final TableInfo _existingSpellingBeeProgress = TableInfo.read(db, "spelling_bee_progress");
        if (!_infoSpellingBeeProgress.equals(_existingSpellingBeeProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "spelling_bee_progress(com.peltador.crossword.data.library.database.entities.SpellingBeeProgressEntity).\n"
                  + " Expected:\n" + _infoSpellingBeeProgress + "\n"
                  + " Found:\n" + _existingSpellingBeeProgress);
        }
        // wordle_progress mirrors spelling_bee_progress in layout: puzzleId key, NOT NULL text
        // last_modified, and two NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsWordleProgress = new HashMap<String, TableInfo.Column>(4);
        _columnsWordleProgress.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordleProgress.put("last_modified", new TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordleProgress.put("guesses", new TableInfo.Column("guesses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordleProgress.put("win", new TableInfo.Column("win", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordleProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordleProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordleProgress = new TableInfo("wordle_progress", _columnsWordleProgress, _foreignKeysWordleProgress, _indicesWordleProgress);
        final TableInfo _existingWordleProgress = TableInfo.read(db, "wordle_progress");
        if (!_infoWordleProgress.equals(_existingWordleProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "wordle_progress(com.peltador.crossword.data.library.database.entities.WordleProgressEntity).\n"
                  + " Expected:\n" + _infoWordleProgress + "\n"
                  + " Found:\n" + _existingWordleProgress);
        }
        // wordle_puzzle has four NOT NULL columns and, like GoldStarDay, a unique index on
        // printDate.
        final HashMap<String, TableInfo.Column> _columnsWordlePuzzle = new HashMap<String, TableInfo.Column>(4);
        _columnsWordlePuzzle.put("puzzleId", new TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordlePuzzle.put("printDate", new TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordlePuzzle.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordlePuzzle.put("editor", new TableInfo.Column("editor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordlePuzzle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordlePuzzle = new HashSet<TableInfo.Index>(1);
        _indicesWordlePuzzle.add(new TableInfo.Index("index_wordle_puzzle_printDate", true, Arrays.asList("printDate"), Arrays.asList("ASC")));
        final TableInfo _infoWordlePuzzle = new TableInfo("wordle_puzzle", _columnsWordlePuzzle, _foreignKeysWordlePuzzle, _indicesWordlePuzzle);
        final TableInfo _existingWordlePuzzle = TableInfo.read(db, "wordle_puzzle");
        if (!_infoWordlePuzzle.equals(_existingWordlePuzzle)) {
          return new RoomOpenHelper.ValidationResult(false, "wordle_puzzle(com.peltador.crossword.data.library.database.entities.WordlePuzzleEntity).\n"
                  + " Expected:\n" + _infoWordlePuzzle + "\n"
                  + " Found:\n" + _existingWordlePuzzle);
        }
        // Reached only when all twelve tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b04defac4b45f90f87bcf82ab64cd78f", "1a1c7f46040f5f5db8e04b59b2b3a350");
    // Gives the factory the context, the database name from Room's configuration and the callback
    // built above. With a null name the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper does not open the file here. The callback's create, migrate, validate and open
    // steps run when Room first asks it for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers every table so that writes to any of them mark observers of that table as out of
  // date; a table missing from this list would never trigger a refresh. Both maps are empty
  // because the schema declares no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Streak","GoldStarDay","GameState","GameData","CommitLog","LegacyGameProgress","DailyStats","leaderboard_player","active_puzzles","spelling_bee_progress","wordle_progress","wordle_puzzle");
  }

  // Deletes every row from the twelve tables and keeps the tables, the indices and the schema
  // version.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction, so either every table is emptied or, if a statement throws, all rows
      // stay where they were.
      super.beginTransaction();
      // The order of the deletes does not matter, because no table declares a foreign key.
      _db.execSQL("DELETE FROM `Streak`");
      _db.execSQL("DELETE FROM `GoldStarDay`");
      _db.execSQL("DELETE FROM `GameState`");
      _db.execSQL("DELETE FROM `GameData`");
      _db.execSQL("DELETE FROM `CommitLog`");
      _db.execSQL("DELETE FROM `LegacyGameProgress`");
      _db.execSQL("DELETE FROM `DailyStats`");
      _db.execSQL("DELETE FROM `leaderboard_player`");
      _db.execSQL("DELETE FROM `active_puzzles`");
      _db.execSQL("DELETE FROM `spelling_bee_progress`");
      _db.execSQL("DELETE FROM `wordle_progress`");
      _db.execSQL("DELETE FROM `wordle_puzzle`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached and rolls back otherwise. It sits in
      // finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // Runs a full WAL checkpoint so the deleted pages are written back to the main file before
      // VACUUM. The cursor is closed at once because only the side effect of the query is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had one open, the nested
      // endTransaction leaves it active, VACUUM is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each data access object needs, so the converters
  // supplied on the builder can be checked when the database starts. Each implementation reports
  // its own list.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StreakDao.class, StreakDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoldStarDayDao.class, GoldStarDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameStateDao.class, GameStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDatabaseDao.class, GameDatabaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommitLogDao.class, CommitLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LegacyGameProgressDao.class, LegacyGameProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatsDao.class, StatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeaderboardDao.class, LeaderboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivePuzzlesDao.class, ActivePuzzlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpellingbeeProgressDao.class, SpellingbeeProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordleProgressDao.class, WordleProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordlePuzzleDao.class, WordlePuzzleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration here needs a spec class, so the set is empty and the builder needs none.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the automatic migrations in version order. Only the steps 14 to 15, 15 to 16, 16 to
  // 17, 18 to 19 and 20 to 21 are covered, and Room chains these with any migrations registered on
  // the builder. An upgrade from 17 to 22, for example, also needs steps for 17 to 18, 19 to 20
  // and 21 to 22. Without them Room either fails to open the database or, if destructive migration
  // is allowed, drops and recreates all tables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new CrosswordDatabase_AutoMigration_14_15_Impl());
    _autoMigrations.add(new CrosswordDatabase_AutoMigration_15_16_Impl());
    _autoMigrations.add(new CrosswordDatabase_AutoMigration_16_17_Impl());
    _autoMigrations.add(new CrosswordDatabase_AutoMigration_18_19_Impl());
    _autoMigrations.add(new CrosswordDatabase_AutoMigration_20_21_Impl());
    return _autoMigrations;
  }

  // Uses double-checked locking. The unsynchronized read serves every call after the first, and
  // the lock makes sure only one StreakDao_Impl is ever stored. The object receives this database,
  // so its queries use this instance's open helper and transactions.
  @Override
  public StreakDao streakDao() {
    if (_streakDao != null) {
      return _streakDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created and stored the
        // object between the first check and entering the monitor.
        if(_streakDao == null) {
          _streakDao = new StreakDao_Impl(this);
        }
        return _streakDao;
      }
    }
  }

  // Uses the same lazy creation as streakDao(). All twelve accessors lock on this same object, so
  // first-time creation of different objects is serialized too, although later calls never lock.
  @Override
  public GoldStarDayDao goldStarDayDao() {
    if (_goldStarDayDao != null) {
      return _goldStarDayDao;
    } else {
      synchronized(this) {
        if(_goldStarDayDao == null) {
          _goldStarDayDao = new GoldStarDayDao_Impl(this);
        }
        return _goldStarDayDao;
      }
    }
  }

  // Returns one shared GameStateDao_Impl for the life of this database instance; later calls never
  // build a second one.
  @Override
  public GameStateDao gameStateDao() {
    if (_gameStateDao != null) {
      return _gameStateDao;
    } else {
      synchronized(this) {
        if(_gameStateDao == null) {
          _gameStateDao = new GameStateDao_Impl(this);
        }
        return _gameStateDao;
      }
    }
  }

  // Although named gameDataBaseDao, this caches its object in _gameDatabaseDao and is otherwise
  // identical to the other accessors.
  @Override
  public GameDatabaseDao gameDataBaseDao() {
    if (_gameDatabaseDao != null) {
      return _gameDatabaseDao;
    } else {
      synchronized(this) {
        if(_gameDatabaseDao == null) {
          _gameDatabaseDao = new GameDatabaseDao_Impl(this);
        }
        return _gameDatabaseDao;
      }
    }
  }

  // Creates CommitLogDao_Impl on first use and returns the cached object on every later call.
  @Override
  public CommitLogDao commitLogDao() {
    if (_commitLogDao != null) {
      return _commitLogDao;
    } else {
      synchronized(this) {
        if(_commitLogDao == null) {
          _commitLogDao = new CommitLogDao_Impl(this);
        }
        return _commitLogDao;
      }
    }
  }

  // Lazily created, like the others. The object only reads and writes the LegacyGameProgress data
  // through this database.
  @Override
  public LegacyGameProgressDao legacyGameProgressDao() {
    if (_legacyGameProgressDao != null) {
      return _legacyGameProgressDao;
    } else {
      synchronized(this) {
        if(_legacyGameProgressDao == null) {
          _legacyGameProgressDao = new LegacyGameProgressDao_Impl(this);
        }
        return _legacyGameProgressDao;
      }
    }
  }

  // Creates one StatsDao_Impl under the lock the first time it is needed. Every later caller gets
  // the same object without taking the lock.
  @Override
  public StatsDao statsDao() {
    if (_statsDao != null) {
      return _statsDao;
    } else {
      synchronized(this) {
        if(_statsDao == null) {
          _statsDao = new StatsDao_Impl(this);
        }
        return _statsDao;
      }
    }
  }

  // Caches a LeaderboardDao_Impl built with this database. A second instance is never made,
  // because the null check is repeated inside the lock.
  @Override
  public LeaderboardDao leaderboardDao() {
    if (_leaderboardDao != null) {
      return _leaderboardDao;
    } else {
      synchronized(this) {
        if(_leaderboardDao == null) {
          _leaderboardDao = new LeaderboardDao_Impl(this);
        }
        return _leaderboardDao;
      }
    }
  }

  // Creates one ActivePuzzlesDao_Impl and caches it; callers share it across threads.
  @Override
  public ActivePuzzlesDao activePuzzlesDao() {
    if (_activePuzzlesDao != null) {
      return _activePuzzlesDao;
    } else {
      synchronized(this) {
        if(_activePuzzlesDao == null) {
          _activePuzzlesDao = new ActivePuzzlesDao_Impl(this);
        }
        return _activePuzzlesDao;
      }
    }
  }

  // Lazily builds the object for spelling bee progress and stores it in _spellingbeeProgressDao,
  // whose spelling differs in case from this method's name.
  @Override
  public SpellingbeeProgressDao spellingBeeProgressDao() {
    if (_spellingbeeProgressDao != null) {
      return _spellingbeeProgressDao;
    } else {
      synchronized(this) {
        if(_spellingbeeProgressDao == null) {
          _spellingbeeProgressDao = new SpellingbeeProgressDao_Impl(this);
        }
        return _spellingbeeProgressDao;
      }
    }
  }

  // Returns the cached WordleProgressDao_Impl, creating it under the lock on the first call only.
  @Override
  public WordleProgressDao wordleProgressDao() {
    if (_wordleProgressDao != null) {
      return _wordleProgressDao;
    } else {
      synchronized(this) {
        if(_wordleProgressDao == null) {
          _wordleProgressDao = new WordleProgressDao_Impl(this);
        }
        return _wordleProgressDao;
      }
    }
  }

  // Last accessor, with the same rule: the volatile read serves later calls, and the locked
  // re-check guards the single creation.
  @Override
  public WordlePuzzleDao wordlePuzzleDao() {
    if (_wordlePuzzleDao != null) {
      return _wordlePuzzleDao;
    } else {
      synchronized(this) {
        if(_wordlePuzzleDao == null) {
          _wordlePuzzleDao = new WordlePuzzleDao_Impl(this);
        }
        return _wordlePuzzleDao;
      }
    }
  }
}
