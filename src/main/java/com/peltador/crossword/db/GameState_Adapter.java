/*
 * Maps GameState objects to and from the `GameState` SQLite table for DBFlow. It supplies the
 * table's creation and insert SQL, binds model values into ContentValues or a prepared insert
 * statement, and fills a model from a cursor row. All three paths use the same ten columns with
 * puzzleId as the primary key, so each puzzle has at most one stored row. puzzleId is read
 * directly as a field; every other column goes through getters and setters. exists and
 * getPrimaryConditionClause identify a row by puzzleId alone.
 */
package com.peltador.crossword.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * This is generated code. Please do not modify
 */
public final class GameState_Adapter extends ModelAdapter<GameState> {
  /**
   * Creates an instance of adapter for {@link DatabaseHolder}
   *
   */
  public GameState_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GameState> getModelClass() {
    return GameState.class;
  }

  @Override
  public final String getTableName() {
    return "`GameState`";
  }

  /**
   * Writes every column on each call and uses putNull for null wrapper values, so each key is
   * always present; puzzleId is a primitive and is always written, as 0 if never assigned.
   */
  public final void bindToInsertValues(ContentValues values, GameState model) {
    values.put("`puzzleId`", model.puzzleId);
    if (model.getStatus() != null) {
      values.put("`status`", model.getStatus());
    } else {
      values.putNull("`status`");
    }
    if (model.getFirstOpened() != null) {
      values.put("`firstOpened`", model.getFirstOpened());
    } else {
      values.putNull("`firstOpened`");
    }
    if (model.getFirstSolved() != null) {
      values.put("`firstSolved`", model.getFirstSolved());
    } else {
      values.putNull("`firstSolved`");
    }
    if (model.getFirstCleared() != null) {
      values.put("`firstCleared`", model.getFirstCleared());
    } else {
      values.putNull("`firstCleared`");
    }
    if (model.getFirstRevealed() != null) {
      values.put("`firstRevealed`", model.getFirstRevealed());
    } else {
      values.putNull("`firstRevealed`");
    }
    if (model.getFirstTimerReset() != null) {
      values.put("`firstTimerReset`", model.getFirstTimerReset());
    } else {
      values.putNull("`firstTimerReset`");
    }
    if (model.getTimeSpentInPuzzle() != null) {
      values.put("`timeSpentInPuzzle`", model.getTimeSpentInPuzzle());
    } else {
      values.putNull("`timeSpentInPuzzle`");
    }
    if (model.getPercentComplete() != null) {
      values.put("`percentComplete`", model.getPercentComplete());
    } else {
      values.putNull("`percentComplete`");
    }
    if (model.getLastUpdateTime() != null) {
      values.put("`lastUpdateTime`", model.getLastUpdateTime());
    } else {
      values.putNull("`lastUpdateTime`");
    }
  }

  /**
   * Updates share the insert mapping, so an update rewrites every column, including the primary
   * key and any null fields.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GameState model) {
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and shifted by start, and their order must match the column list in
   * getInsertStatementQuery; with start 0, puzzleId binds at 1 and lastUpdateTime at 10.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GameState model, int start) {
    statement.bindLong(1 + start, model.puzzleId);
    if (model.getStatus() != null) {
      statement.bindString(2 + start, model.getStatus());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getFirstOpened() != null) {
      statement.bindLong(3 + start, model.getFirstOpened());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getFirstSolved() != null) {
      statement.bindLong(4 + start, model.getFirstSolved());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getFirstCleared() != null) {
      statement.bindLong(5 + start, model.getFirstCleared());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getFirstRevealed() != null) {
      statement.bindLong(6 + start, model.getFirstRevealed());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getFirstTimerReset() != null) {
      statement.bindLong(7 + start, model.getFirstTimerReset());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getTimeSpentInPuzzle() != null) {
      statement.bindLong(8 + start, model.getTimeSpentInPuzzle());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getPercentComplete() != null) {
      statement.bindLong(9 + start, model.getPercentComplete());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getLastUpdateTime() != null) {
      statement.bindLong(10 + start, model.getLastUpdateTime());
    } else {
      statement.bindNull(10 + start);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten columns and ten placeholders, in the same order as the binds in bindToInsertStatement.
    return "INSERT INTO `GameState`(`puzzleId`,`status`,`firstOpened`,`firstSolved`,`firstCleared`,`firstRevealed`,`firstTimerReset`,`timeSpentInPuzzle`,`percentComplete`,`lastUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Timestamps and counters are INTEGER and status is TEXT. IF NOT EXISTS makes this a no-op on
    // an existing table, so a column added here would not change a table that is already on the
    // device.
    return "CREATE TABLE IF NOT EXISTS `GameState`(`puzzleId` INTEGER,`status` TEXT,`firstOpened` INTEGER,`firstSolved` INTEGER,`firstCleared` INTEGER,`firstRevealed` INTEGER,`firstTimerReset` INTEGER,`timeSpentInPuzzle` INTEGER,`percentComplete` INTEGER,`lastUpdateTime` INTEGER, PRIMARY KEY(`puzzleId`));";
  }

  /**
   * Looks up each column by its unquoted name. A column missing from the cursor (index -1) or
   * holding SQL NULL gives 0 for puzzleId and null for every other field, so readers must allow
   * null wrappers.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GameState model) {
    int indexpuzzleId = cursor.getColumnIndex("puzzleId");
    if (indexpuzzleId != -1 && !cursor.isNull(indexpuzzleId)) {
      model.puzzleId = cursor.getInt(indexpuzzleId);
    } else {
      model.puzzleId = 0;
    }
    int indexstatus = cursor.getColumnIndex("status");
    if (indexstatus != -1 && !cursor.isNull(indexstatus)) {
      model.setStatus(cursor.getString(indexstatus));
    } else {
      model.setStatus(null);
    }
    int indexfirstOpened = cursor.getColumnIndex("firstOpened");
    if (indexfirstOpened != -1 && !cursor.isNull(indexfirstOpened)) {
      model.setFirstOpened(cursor.getLong(indexfirstOpened));
    } else {
      model.setFirstOpened(null);
    }
    int indexfirstSolved = cursor.getColumnIndex("firstSolved");
    if (indexfirstSolved != -1 && !cursor.isNull(indexfirstSolved)) {
      model.setFirstSolved(cursor.getLong(indexfirstSolved));
    } else {
      model.setFirstSolved(null);
    }
    int indexfirstCleared = cursor.getColumnIndex("firstCleared");
    if (indexfirstCleared != -1 && !cursor.isNull(indexfirstCleared)) {
      model.setFirstCleared(cursor.getLong(indexfirstCleared));
    } else {
      model.setFirstCleared(null);
    }
    int indexfirstRevealed = cursor.getColumnIndex("firstRevealed");
    if (indexfirstRevealed != -1 && !cursor.isNull(indexfirstRevealed)) {
      model.setFirstRevealed(cursor.getLong(indexfirstRevealed));
    } else {
      model.setFirstRevealed(null);
    }
    int indexfirstTimerReset = cursor.getColumnIndex("firstTimerReset");
    if (indexfirstTimerReset != -1 && !cursor.isNull(indexfirstTimerReset)) {
      model.setFirstTimerReset(cursor.getLong(indexfirstTimerReset));
    } else {
      model.setFirstTimerReset(null);
    }
    int indextimeSpentInPuzzle = cursor.getColumnIndex("timeSpentInPuzzle");
    if (indextimeSpentInPuzzle != -1 && !cursor.isNull(indextimeSpentInPuzzle)) {
      model.setTimeSpentInPuzzle(cursor.getLong(indextimeSpentInPuzzle));
    } else {
      model.setTimeSpentInPuzzle(null);
    }
    int indexpercentComplete = cursor.getColumnIndex("percentComplete");
    if (indexpercentComplete != -1 && !cursor.isNull(indexpercentComplete)) {
      model.setPercentComplete(cursor.getLong(indexpercentComplete));
    } else {
      model.setPercentComplete(null);
    }
    int indexlastUpdateTime = cursor.getColumnIndex("lastUpdateTime");
    if (indexlastUpdateTime != -1 && !cursor.isNull(indexlastUpdateTime)) {
      model.setLastUpdateTime(cursor.getLong(indexlastUpdateTime));
    } else {
      model.setLastUpdateTime(null);
    }
  }

  @Override
  public final boolean exists(GameState model) {
    // Runs a COUNT limited by the primary-key clause; true when at least one row has the model's
    // puzzleId.
    return new Select(Method.count()).from(GameState.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GameState model) {
    // Only puzzleId is matched, so two models with the same puzzleId refer to the same row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GameState_Table.puzzleId.eq(model.puzzleId));
    return clause;
  }

  @Override
  public final GameState newInstance() {
    // Returns a model with every field at its default, which loadFromCursor then fills.
    return new GameState();
  }
}
