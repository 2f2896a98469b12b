/*
 * Maps CommitLog beans to and from the SQLite CommitLog table for DBFlow's ModelAdapter. It
 * supplies the table name and create statement, binds fields to INSERT parameters or
 * ContentValues, fills a bean from a cursor row, and builds the id clause used for existence
 * checks, updates and deletes. Booleans are stored as the integers 1 and 0, and null strings as
 * SQL NULL. Inserts leave out the id column so SQLite assigns it, and updateAutoIncrement writes
 * that value back into the bean.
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

public final class CommitLog_Adapter extends ModelAdapter<CommitLog> {
  /**
   * Creates an Adapter with the specified {@link DatabaseHolder}
   */
  public CommitLog_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<CommitLog> getModelClass() {
    return CommitLog.class;
  }

  @Override
  public final String getTableName() {
    return "`CommitLog`";
  }

  @Override
  public final void updateAutoIncrement(CommitLog model, Number id) {
    // Copies the assigned key into the model, so later saves and exists checks use the stored row.
    model.setId(id.intValue());
  }

  /**
   * Writes every column except id, so the same values serve an insert where SQLite picks the key;
   * for example committed=true is stored as 1.
   */
  public final void bindToInsertValues(ContentValues values, CommitLog model) {
    values.put("`puzzleId`", model.getPuzzleId());
    values.put("`committed`", model.getCommitted() ? 1 : 0);
    if (model.getCommitId() != null) {
      values.put("`commitId`", model.getCommitId());
    } else {
      values.putNull("`commitId`");
    }
    values.put("`resetTimer`", model.getResetTimer() ? 1 : 0);
    values.put("`timestamp`", model.getTimestamp());
    if (model.getBoard() != null) {
      values.put("`board`", model.getBoard());
    } else {
      values.putNull("`board`");
    }
    values.put("`timerDiff`", model.getTimerDiff());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CommitLog model) {
    // An update also needs the key in the values, so id is added before the shared columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CommitLog model, int start) {
    // Parameter numbers follow the column list in getInsertStatementQuery, offset by start. With
    // start 0, puzzleId binds to 1 and timerDiff to 7, so changing the order on only one side
    // misaligns the values.
    statement.bindLong(1 + start, model.getPuzzleId());
    statement.bindLong(2 + start, model.getCommitted() ? 1 : 0);
    if (model.getCommitId() != null) {
      statement.bindString(3 + start, model.getCommitId());
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.getResetTimer() ? 1 : 0);
    statement.bindLong(5 + start, model.getTimestamp());
    if (model.getBoard() != null) {
      statement.bindString(6 + start, model.getBoard());
    } else {
      statement.bindNull(6 + start);
    }
    statement.bindLong(7 + start, model.getTimerDiff());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CommitLog`(`puzzleId`,`committed`,`commitId`,`resetTimer`,`timestamp`,`board`,`timerDiff`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because id is an INTEGER PRIMARY KEY, SQLite treats it as the rowid and fills it in when an
    // insert omits it.
    return "CREATE TABLE IF NOT EXISTS `CommitLog`(`id` INTEGER,`puzzleId` INTEGER,`committed` INTEGER,`commitId` TEXT,`resetTimer` INTEGER,`timestamp` INTEGER,`board` TEXT,`timerDiff` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CommitLog model) {
    // A column that is missing from the cursor (index -1) or holds NULL falls back to 0, false or
    // null, so a partial projection still gives a usable bean.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_puzzleId = cursor.getColumnIndex("puzzleId");
    if (index_puzzleId != -1 && !cursor.isNull(index_puzzleId)) {
      model.setPuzzleId(cursor.getInt(index_puzzleId));
    } else {
      model.setPuzzleId(0);
    }
    int index_committed = cursor.getColumnIndex("committed");
    if (index_committed != -1 && !cursor.isNull(index_committed)) {
      // Only exactly 1 reads back as true; any other stored number, such as 2, becomes false.
      model.setCommitted(cursor.getInt(index_committed) == 1);
    } else {
      model.setCommitted(false);
    }
    int index_commitId = cursor.getColumnIndex("commitId");
    if (index_commitId != -1 && !cursor.isNull(index_commitId)) {
      model.setCommitId(cursor.getString(index_commitId));
    } else {
      model.setCommitId(null);
    }
    int index_resetTimer = cursor.getColumnIndex("resetTimer");
    if (index_resetTimer != -1 && !cursor.isNull(index_resetTimer)) {
      model.setResetTimer(cursor.getInt(index_resetTimer) == 1);
    } else {
      model.setResetTimer(false);
    }
    int index_timestamp = cursor.getColumnIndex("timestamp");
    if (index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      model.setTimestamp(cursor.getLong(index_timestamp));
    } else {
      model.setTimestamp(0);
    }
    int index_board = cursor.getColumnIndex("board");
    if (index_board != -1 && !cursor.isNull(index_board)) {
      model.setBoard(cursor.getString(index_board));
    } else {
      model.setBoard(null);
    }
    int index_timerDiff = cursor.getColumnIndex("timerDiff");
    if (index_timerDiff != -1 && !cursor.isNull(index_timerDiff)) {
      model.setTimerDiff(cursor.getInt(index_timerDiff));
    } else {
      model.setTimerDiff(0);
    }
  }

  @Override
  public final boolean exists(CommitLog model) {
    // Ids of 0 or less count as never inserted and return false before the COUNT query runs.
    return model.getId() > 0
        && new Select(Method.count()).from(CommitLog.class).where(getPrimaryConditionClause(model))
        .count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CommitLog model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause matches on the primary key alone, so each update, delete or existence check for a
    // bean reaches at most one row.
    clause.and(CommitLog_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final CommitLog newInstance() {
    return new CommitLog();
  }
}
