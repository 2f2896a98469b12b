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
 * Model adapter for {@link LegacyGameProgress}.
 */
public final class LegacyGameProgress_Adapter extends ModelAdapter<LegacyGameProgress> {
  /**
   * Creates an adapter for the {@link LegacyGameProgress} class.
   */
  public LegacyGameProgress_Adapter(DatabaseHolder holder) {
  }

  /**
   * Returns the model class that this adapter corresponds to.
   *
   * @return The model class.
   */
  @Override
  public final Class<LegacyGameProgress> getModelClass() {
    return LegacyGameProgress.class;
  }

  /**
   * Returns the database table name for this model.
   *
   * @return The table name.
   */
  @Override
  public final String getTableName() {
    return "`LegacyGameProgress`";
  }

  /**
   * Fills the specified ID into the model instance.
   *
   * @param model The model to set id
   * @param id    The ID
   */
  @Override
  public final void updateAutoIncrement(LegacyGameProgress model, Number id) {
    // Called after an insert with the generated rowid, so the model can later be found by id.
    model.id = id.intValue();
  }

  /**
   * Binds only the values used for insert, not the {@link ModelAdapter#getPrimaryConditionClause} case.
   * This doesn't include the Primary Key.
   *
   * @param model The model to bind values from.
   */
  public final void bindToInsertValues(ContentValues values, LegacyGameProgress model) {
    if (model.puzzleId != null) {
      values.put("`puzzleId`",model.puzzleId );
    } else {
      values.putNull("`puzzleId`");
    }
    if (model.getValue() != null) {
      values.put("`value`",model.getValue() );
    } else {
      values.putNull("`value`");
    }
    if (model.getTimestamp() != null) {
      values.put("`timestamp`",model.getTimestamp() );
    } else {
      values.putNull("`timestamp`");
    }
    if (model.getCellIndex() != null) {
      values.put("`cellIndex`",model.getCellIndex() );
    } else {
      values.putNull("`cellIndex`");
    }
    if (model.getMode() != null) {
      values.put("`mode`",model.getMode() );
    } else {
      values.putNull("`mode`");
    }
  }

  /**
   * Binds the model's values to the {@link ContentValues} specified.
   *
   * @param values    The content values to bind to.
   * @param model    The model to get the values from
   */
  @Override
  public final void bindToContentValues(ContentValues values, LegacyGameProgress model) {
    // Unlike the insert path, this includes id, so an update can target the existing row.
    values.put("`id`",model.id);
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
  public final void bindToInsertStatement(DatabaseStatement statement, LegacyGameProgress model,
      int start) {
    // Positions 1 to 5 follow the column list in getInsertStatementQuery. Reordering either one
    // alone puts values into the wrong columns.
    if (model.puzzleId != null) {
      statement.bindLong(1 + start, model.puzzleId);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getValue() != null) {
      statement.bindString(2 + start, model.getValue());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getTimestamp() != null) {
      statement.bindLong(3 + start, model.getTimestamp());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getCellIndex() != null) {
      statement.bindLong(4 + start, model.getCellIndex());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getMode() != null) {
      statement.bindLong(5 + start, model.getMode());
    } else {
      statement.bindNull(5 + start);
    }
  }

  /**
   * @return The SQL statement used to insert values into the database.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LegacyGameProgress`(`puzzleId`,`value`,`timestamp`,`cellIndex`,`mode`) VALUES (?,?,?,?,?)";
  }

  /**
   * @return The SQL statement used to create the table for the model.
   */
  @Override
  public final String getCreationQuery() {
    // id is an INTEGER PRIMARY KEY, so SQLite assigns it from the rowid when an insert leaves it
    // out.
    return "CREATE TABLE IF NOT EXISTS `LegacyGameProgress`(`id` INTEGER,`puzzleId` INTEGER,`value` TEXT,`timestamp` INTEGER,`cellIndex` INTEGER,`mode` INTEGER, PRIMARY KEY(`id`));";
  }

  /**
   * Loads the model from the specified cursor into the model class. Does not close the cursor.
   *
   * @param cursor The cursor to load from
   * @param model  The model to load into
   */
  @Override
  public final void loadFromCursor(Cursor cursor, LegacyGameProgress model) {
    // A missing or NULL id loads as 0, which exists() treats as a row that has not been saved.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }

    int index_puzzleId = cursor.getColumnIndex("puzzleId");
    if(index_puzzleId != -1 && !cursor.isNull(index_puzzleId)) {
      model.puzzleId = cursor.getInt(index_puzzleId);
    } else {
      model.puzzleId = null;
    }

    int index_value = cursor.getColumnIndex("value");
    if(index_value != -1 && !cursor.isNull(index_value)) {
      model.setValue(cursor.getString(index_value));
    } else {
      model.setValue(null);
    }

    int index_timestamp = cursor.getColumnIndex("timestamp");
    if(index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      model.setTimestamp(cursor.getLong(index_timestamp));
    } else {
      model.setTimestamp(null);
    }

    int index_cellIndex = cursor.getColumnIndex("cellIndex");
    if(index_cellIndex != -1 && !cursor.isNull(index_cellIndex)) {
      model.setCellIndex(cursor.getInt(index_cellIndex));
    } else {
      model.setCellIndex(null);
    }

    int index_mode = cursor.getColumnIndex("mode");
    if(index_mode != -1 && !cursor.isNull(index_mode)) {
      model.setMode(cursor.getInt(index_mode));
    } else {
      model.setMode(null);
    }
  }

  /**
   * @param model   The model
   * @return true if exists in DB, based on condition.
   */
  @Override
  public final boolean exists(LegacyGameProgress model) {
    // An id of 0 or less short-circuits to false without running a query.
    return model.id > 0 && new Select(Method.count())
    .from(LegacyGameProgress.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  /**
   * Returns the {@link ConditionGroup} containing the primary key columns for this table.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(LegacyGameProgress model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(LegacyGameProgress_Table.id.eq(model.id));
    return clause;
  }

  /**
   * Returns a new instance of the model.
   */
  @Override
  public final LegacyGameProgress newInstance() {
    return new LegacyGameProgress();
  }
}
