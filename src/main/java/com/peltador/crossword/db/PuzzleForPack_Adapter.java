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
 * Model adapter for {@link PuzzleForPack}.
 */
public final class PuzzleForPack_Adapter extends ModelAdapter<PuzzleForPack> {
  /**
   * Creates an adapter for the {@link PuzzleForPack} class.
   */
  public PuzzleForPack_Adapter(DatabaseHolder holder) {
  }

  /**
   * Returns the model class that this adapter corresponds to.
   *
   * @return The model class.
   */
  @Override
  public final Class<PuzzleForPack> getModelClass() {
    return PuzzleForPack.class;
  }

  /**
   * Returns the database table name for this model.
   *
   * @return The table name.
   */
  @Override
  public final String getTableName() {
    return "`PuzzleForPack`";
  }

  /**
   * Binds only the values used for insert, not the {@link ModelAdapter#getPrimaryConditionClause} case.
   *
   * @param model The model to bind values from.
   */
  public final void bindToInsertValues(ContentValues values, PuzzleForPack model) {
    if (model.packID != null) {
      values.put("`packID`",model.packID );
    } else {
      values.putNull("`packID`");
    }
    if (model.puzzleID != null) {
      values.put("`puzzleID`",model.puzzleID );
    } else {
      values.putNull("`puzzleID`");
    }
  }

  /**
   * Binds the model's values to the {@link ContentValues} specified.
   *
   * @param values    The content values to bind to.
   * @param model    The model to get the values from
   */
  @Override
  public final void bindToContentValues(ContentValues values, PuzzleForPack model) {
    // This is the same as the insert values, since the key is made of ordinary columns.
    bindToInsertValues(values, model);
  }

  /**
   * Binds the insert values to the specified statement
   *
   * @param statement The statement to bind to.
   * @param model The model to bind from.
   * @param start The starting index.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PuzzleForPack model,
      int start) {
    // The bind order must match the column list in getInsertStatementQuery.
    if (model.packID != null) {
      statement.bindLong(1 + start, model.packID);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.puzzleID != null) {
      statement.bindLong(2 + start, model.puzzleID);
    } else {
      statement.bindNull(2 + start);
    }
  }

  /**
   * @return The SQL statement used to insert values into the database.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PuzzleForPack`(`packID`,`puzzleID`) VALUES (?,?)";
  }

  /**
   * @return The SQL statement used to create the table for the model.
   */
  @Override
  public final String getCreationQuery() {
    // The composite key allows each pack and puzzle pair only once. Different pairs may share
    // either id.
    return "CREATE TABLE IF NOT EXISTS `PuzzleForPack`(`packID` INTEGER,`puzzleID` INTEGER, PRIMARY KEY(`packID`,`puzzleID`));";
  }

  /**
   * Loads the model from the specified cursor into the model class. Does not close the cursor.
   *
   * @param cursor The cursor to load from
   * @param model  The model to load into
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PuzzleForPack model) {
    int index_packID = cursor.getColumnIndex("packID");
    if(index_packID != -1 && !cursor.isNull(index_packID)) {
      model.packID = cursor.getInt(index_packID);
    } else {
      model.packID = null;
    }
    int index_puzzleID = cursor.getColumnIndex("puzzleID");
    if(index_puzzleID != -1 && !cursor.isNull(index_puzzleID)) {
      model.puzzleID = cursor.getInt(index_puzzleID);
    } else {
      model.puzzleID = null;
    }
  }

  /**
   * @param model   The model
   * @return true if exists in DB, based on condition.
   */
  @Override
  public final boolean exists(PuzzleForPack model) {
    // There is no id guard here, so this always runs a count query on both key columns, even when
    // they are null.
    return new Select(Method.count())
    .from(PuzzleForPack.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  /**
   * Returns the {@link ConditionGroup} containing the primary key columns for this table.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(PuzzleForPack model) {
    // Both key columns are needed to identify a single row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PuzzleForPack_Table.packID.eq(model.packID));
    clause.and(PuzzleForPack_Table.puzzleID.eq(model.puzzleID));
    return clause;
  }

  /**
   * Returns a new instance of the model.
   */
  @Override
  public final PuzzleForPack newInstance() {
    return new PuzzleForPack();
  }
}
