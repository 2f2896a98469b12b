/*
 * Builds the configuration for the SQLite database "Crosswords" at schema version 6. The
 * constructor registers this definition with the holder as the owner of eight model classes. It
 * also records one migration for each of versions 0 and 2 through 6, and stores each model's table
 * name and adapter. The overridden methods report the open helper to use, the database name and
 * version, and that foreign keys, in-memory storage, backup and consistency checks are all off.
 */
package com.raizlabs.android.dbflow.config;

import com.peltador.crossword.db.CommitLog;
import com.peltador.crossword.db.CommitLog_Adapter;
import com.peltador.crossword.db.CrosswordsDB;
import com.peltador.crossword.db.GameData;
import com.peltador.crossword.db.GameData_Adapter;
import com.peltador.crossword.db.GameProgress;
import com.peltador.crossword.db.GameProgress_Adapter;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.db.GameState_Adapter;
import com.peltador.crossword.db.GamesHubData;
import com.peltador.crossword.db.GamesHubData_Adapter;
import com.peltador.crossword.db.LegacyGameProgress;
import com.peltador.crossword.db.LegacyGameProgress_Adapter;
import com.peltador.crossword.db.PuzzleForPack;
import com.peltador.crossword.db.PuzzleForPack_Adapter;
import com.peltador.crossword.db.PuzzlePack;
import com.peltador.crossword.db.PuzzlePack_Adapter;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This is generated code. Please do not modify and instead use {@link CrosswordsDB}
 */
public final class CrosswordsDBCrosswords_Database extends BaseDatabaseDefinition {
  /**
   * All registration happens here, so the holder can resolve these models only after this
   * constructor has run. Each adapter is given the same holder.
   */
  public CrosswordsDBCrosswords_Database(DatabaseHolder holder) {
    // Each model class points back to this definition, so a lookup for any of these eight tables
    // reaches this database.
    holder.putDatabaseForTable(PuzzlePack.class, this);
    holder.putDatabaseForTable(LegacyGameProgress.class, this);
    holder.putDatabaseForTable(GameState.class, this);
    holder.putDatabaseForTable(GameData.class, this);
    holder.putDatabaseForTable(PuzzleForPack.class, this);
    holder.putDatabaseForTable(GameProgress.class, this);
    holder.putDatabaseForTable(GamesHubData.class, this);
    holder.putDatabaseForTable(CommitLog.class, this);

    // Migrations are keyed by schema version, and each version gets its own list with exactly one
    // migration. Version 1 has no entry, so nothing is registered for that step.
    List<Migration> migration0 = new ArrayList<>();
    migrationMap.put(0, migration0);
    migration0.add(new CrosswordsDB.Migration0());

    List<Migration> migration2 = new ArrayList<>();
    migrationMap.put(2, migration2);
    migration2.add(new CrosswordsDB.Migration2());

    List<Migration> migration3 = new ArrayList<>();
    migrationMap.put(3, migration3);
    migration3.add(new CrosswordsDB.Migration3());

    List<Migration> migration4 = new ArrayList<>();
    migrationMap.put(4, migration4);
    migration4.add(new CrosswordsDB.Migration4());

    List<Migration> migration5 = new ArrayList<>();
    migrationMap.put(5, migration5);
    migration5.add(new CrosswordsDB.Migration5());

    List<Migration> migration6 = new ArrayList<>();
    migrationMap.put(6, migration6);
    migration6.add(new CrosswordsDB.Migration6());

    // For each model, three registrations go together: the class list, a lookup from table name to
    // class, and the class's adapter. The table names match the class simple names.
    models.add(PuzzlePack.class);
    modelTableNames.put("PuzzlePack", PuzzlePack.class);
    modelAdapters.put(PuzzlePack.class, new PuzzlePack_Adapter(holder));

    models.add(LegacyGameProgress.class);
    modelTableNames.put("LegacyGameProgress", LegacyGameProgress.class);
    modelAdapters.put(LegacyGameProgress.class, new LegacyGameProgress_Adapter(holder));

    models.add(GameState.class);
    modelTableNames.put("GameState", GameState.class);
    modelAdapters.put(GameState.class, new GameState_Adapter(holder));

    models.add(GameData.class);
    modelTableNames.put("GameData", GameData.class);
    modelAdapters.put(GameData.class, new GameData_Adapter(holder));

    models.add(PuzzleForPack.class);
    modelTableNames.put("PuzzleForPack", PuzzleForPack.class);
    modelAdapters.put(PuzzleForPack.class, new PuzzleForPack_Adapter(holder));

    models.add(GameProgress.class);
    modelTableNames.put("GameProgress", GameProgress.class);
    modelAdapters.put(GameProgress.class, new GameProgress_Adapter(holder));

    models.add(GamesHubData.class);
    modelTableNames.put("GamesHubData", GamesHubData.class);
    modelAdapters.put(GamesHubData.class, new GamesHubData_Adapter(holder));

    models.add(CommitLog.class);
    modelTableNames.put("CommitLog", CommitLog.class);
    modelAdapters.put(CommitLog.class, new CommitLog_Adapter(holder));
  }

  @Override
  public final OpenHelper createHelper() {
    // The helper gets this definition, which supplies the name, version and migration map, and the
    // listener inherited from the base class.
    return new FlowSQLiteOpenHelper(this, internalHelperListener);
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // With false returned here, the helper is not told to turn on SQLite foreign key enforcement
    // for this database.
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Six is also the highest key in the migration map. A version raised without a matching entry
    // would have no migration registered for that step.
    return 6;
  }

  @Override
  public final String getDatabaseName() {
    // This name identifies the on-disk database, so changing it would open a different, empty
    // database.
    return "Crosswords";
  }
}
