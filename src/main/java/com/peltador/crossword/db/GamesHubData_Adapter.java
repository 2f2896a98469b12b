/*
 * Maps GamesHubData objects to and from the `GamesHubData` table for DBFlow, reading and writing
 * the model's fields directly rather than through accessors. The primary key is id, not puzzleId,
 * so several rows may carry the same puzzleId. The eight columns appear in the same order in the
 * creation SQL, the insert SQL and the statement binds, and each of the three must change along
 * with the others.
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
public final class GamesHubData_Adapter extends ModelAdapter<GamesHubData> {
  /**
   * Creates an instance of adapter for {@link DatabaseHolder}
   *
   */
  public GamesHubData_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GamesHubData> getModelClass() {
    return GamesHubData.class;
  }

  @Override
  public final String getTableName() {
    return "`GamesHubData`";
  }

  /**
   * id and puzzleId are primitives and always written; each string field is either written or set
   * to NULL, so every key is present.
   */
  public final void bindToInsertValues(ContentValues values, GamesHubData model) {
    values.put("`id`", model.id);
    values.put("`puzzleId`", model.puzzleId);
    if (model.title != null) {
      values.put("`title`", model.title);
    } else {
      values.putNull("`title`");
    }
    if (model.author != null) {
      values.put("`author`", model.author);
    } else {
      values.putNull("`author`");
    }
    if (model.editor != null) {
      values.put("`editor`", model.editor);
    } else {
      values.putNull("`editor`");
    }
    if (model.formatType != null) {
      values.put("`formatType`", model.formatType);
    } else {
      values.putNull("`formatType`");
    }
    if (model.publishType != null) {
      values.put("`publishType`", model.publishType);
    } else {
      values.putNull("`publishType`");
    }
    if (model.printDate != null) {
      values.put("`printDate`", model.printDate);
    } else {
      values.putNull("`printDate`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, GamesHubData model) {
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and offset by start; with start 0, id binds at 1, puzzleId at 2 and
   * printDate at 8, matching the insert column list.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GamesHubData model,
      int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.puzzleId);
    if (model.title != null) {
      statement.bindString(3 + start, model.title);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.author != null) {
      statement.bindString(4 + start, model.author);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.editor != null) {
      statement.bindString(5 + start, model.editor);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.formatType != null) {
      statement.bindString(6 + start, model.formatType);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.publishType != null) {
      statement.bindString(7 + start, model.publishType);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.printDate != null) {
      statement.bindString(8 + start, model.printDate);
    } else {
      statement.bindNull(8 + start);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders in the same order as bindToInsertStatement.
    return "INSERT INTO `GamesHubData`(`id`,`puzzleId`,`title`,`author`,`editor`,`formatType`,`publishType`,`printDate`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key and puzzleId has no uniqueness constraint; IF NOT EXISTS leaves an
    // existing table unchanged.
    return "CREATE TABLE IF NOT EXISTS `GamesHubData`(`id` INTEGER,`puzzleId` INTEGER,`title` TEXT,`author` TEXT,`editor` TEXT,`formatType` TEXT,`publishType` TEXT,`printDate` TEXT, PRIMARY KEY(`id`));";
  }

  /**
   * A missing or NULL column gives 0 for id and puzzleId and null for the strings, so a row with a
   * NULL id reads back as id 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GamesHubData model) {
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getInt(indexid);
    } else {
      model.id = 0;
    }
    int indexpuzzleId = cursor.getColumnIndex("puzzleId");
    if (indexpuzzleId != -1 && !cursor.isNull(indexpuzzleId)) {
      model.puzzleId = cursor.getInt(indexpuzzleId);
    } else {
      model.puzzleId = 0;
    }
    int indextitle = cursor.getColumnIndex("title");
    if (indextitle != -1 && !cursor.isNull(indextitle)) {
      model.title = cursor.getString(indextitle);
    } else {
      model.title = null;
    }
    int indexauthor = cursor.getColumnIndex("author");
    if (indexauthor != -1 && !cursor.isNull(indexauthor)) {
      model.author = cursor.getString(indexauthor);
    } else {
      model.author = null;
    }
    int indexeditor = cursor.getColumnIndex("editor");
    if (indexeditor != -1 && !cursor.isNull(indexeditor)) {
      model.editor = cursor.getString(indexeditor);
    } else {
      model.editor = null;
    }
    int indexformatType = cursor.getColumnIndex("formatType");
    if (indexformatType != -1 && !cursor.isNull(indexformatType)) {
      model.formatType = cursor.getString(indexformatType);
    } else {
      model.formatType = null;
    }
    int indexpublishType = cursor.getColumnIndex("publishType");
    if (indexpublishType != -1 && !cursor.isNull(indexpublishType)) {
      model.publishType = cursor.getString(indexpublishType);
    } else {
      model.publishType = null;
    }
    int indexprintDate = cursor.getColumnIndex("printDate");
    if (indexprintDate != -1 && !cursor.isNull(indexprintDate)) {
      model.printDate = cursor.getString(indexprintDate);
    } else {
      model.printDate = null;
    }
  }

  @Override
  public final boolean exists(GamesHubData model) {
    // Counts the rows that have the model's id; true when at least one exists.
    return new Select(Method.count()).from(GamesHubData.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GamesHubData model) {
    // Matches on id only, so two models with equal id but different puzzleId refer to the same
    // row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GamesHubData_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final GamesHubData newInstance() {
    return new GamesHubData();
  }
}
