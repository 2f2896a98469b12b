/*
 * Maps GameData beans to and from the SQLite GameData table for DBFlow. It gives the table name
 * and create statement, binds the package-visible fields to INSERT parameters or ContentValues,
 * fills a bean from a cursor row, and builds the puzzleId clause used to find a stored row. Unlike
 * CommitLog, the key here is the puzzle id itself. It is written with every insert and never
 * assigned by the database, and two beans with the same puzzleId match the same row in exists
 * checks and updates.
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

public final class GameData_Adapter extends ModelAdapter<GameData> {
  /**
   * Creates an Adapter with the specified {@link DatabaseHolder}
   */
  public GameData_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GameData> getModelClass() {
    return GameData.class;
  }

  @Override
  public final String getTableName() {
    return "`GameData`";
  }

  public final void bindToInsertValues(ContentValues values, GameData model) {
    // puzzleId is a primitive int, so it is always written, as 0 when unset. Each string column
    // becomes SQL NULL when its field is null.
    values.put("`puzzleId`", model.puzzleId);
    if (model.puzzlePackIap != null) {
      values.put("`puzzlePackIap`", model.puzzlePackIap);
    } else {
      values.putNull("`puzzlePackIap`");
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
    if (model.jsonData != null) {
      values.put("`jsonData`", model.jsonData);
    } else {
      values.putNull("`jsonData`");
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
    if (model.title != null) {
      values.put("`title`", model.title);
    } else {
      values.putNull("`title`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, GameData model) {
    // The key column is already among the insert values, so an update needs nothing more.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GameData model, int start) {
    // Parameters follow the column list of getInsertStatementQuery, offset by start. With start 0,
    // puzzleId is 1, jsonData is 6 and title is 9, so both lists must change together.
    statement.bindLong(1 + start, model.puzzleId);
    if (model.puzzlePackIap != null) {
      statement.bindString(2 + start, model.puzzlePackIap);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.formatType != null) {
      statement.bindString(3 + start, model.formatType);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.publishType != null) {
      statement.bindString(4 + start, model.publishType);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.printDate != null) {
      statement.bindString(5 + start, model.printDate);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.jsonData != null) {
      statement.bindString(6 + start, model.jsonData);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.author != null) {
      statement.bindString(7 + start, model.author);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.editor != null) {
      statement.bindString(8 + start, model.editor);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.title != null) {
      statement.bindString(9 + start, model.title);
    } else {
      statement.bindNull(9 + start);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GameData`(`puzzleId`,`puzzlePackIap`,`formatType`,`publishType`,`printDate`,`jsonData`,`author`,`editor`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // New tables get all nine columns, while CrosswordsDB migrations add editor, author, title and
    // puzzlePackIap to an existing table that lacks them.
    return "CREATE TABLE IF NOT EXISTS `GameData`(`puzzleId` INTEGER,`puzzlePackIap` TEXT,`formatType` TEXT,`publishType` TEXT,`printDate` TEXT,`jsonData` TEXT,`author` TEXT,`editor` TEXT,`title` TEXT, PRIMARY KEY(`puzzleId`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GameData model) {
    // A column absent from the cursor (index -1) or holding NULL leaves puzzleId at 0 and each
    // string at null, so rows whose added columns are NULL still load.
    int index_puzzleId = cursor.getColumnIndex("puzzleId");
    if (index_puzzleId != -1 && !cursor.isNull(index_puzzleId)) {
      model.puzzleId = cursor.getInt(index_puzzleId);
    } else {
      model.puzzleId = 0;
    }
    int index_puzzlePackIap = cursor.getColumnIndex("puzzlePackIap");
    if (index_puzzlePackIap != -1 && !cursor.isNull(index_puzzlePackIap)) {
      model.puzzlePackIap = cursor.getString(index_puzzlePackIap);
    } else {
      model.puzzlePackIap = null;
    }
    int index_formatType = cursor.getColumnIndex("formatType");
    if (index_formatType != -1 && !cursor.isNull(index_formatType)) {
      model.formatType = cursor.getString(index_formatType);
    } else {
      model.formatType = null;
    }
    int index_publishType = cursor.getColumnIndex("publishType");
    if (index_publishType != -1 && !cursor.isNull(index_publishType)) {
      model.publishType = cursor.getString(index_publishType);
    } else {
      model.publishType = null;
    }
    int index_printDate = cursor.getColumnIndex("printDate");
    if (index_printDate != -1 && !cursor.isNull(index_printDate)) {
      model.printDate = cursor.getString(index_printDate);
    } else {
      model.printDate = null;
    }
    int index_jsonData = cursor.getColumnIndex("jsonData");
    if (index_jsonData != -1 && !cursor.isNull(index_jsonData)) {
      // jsonData holds the Game that GameData's constructor serialized with Gson; here it is read
      // back only as raw text.
      model.jsonData = cursor.getString(index_jsonData);
    } else {
      model.jsonData = null;
    }
    int index_author = cursor.getColumnIndex("author");
    if (index_author != -1 && !cursor.isNull(index_author)) {
      model.author = cursor.getString(index_author);
    } else {
      model.author = null;
    }
    int index_editor = cursor.getColumnIndex("editor");
    if (index_editor != -1 && !cursor.isNull(index_editor)) {
      model.editor = cursor.getString(index_editor);
    } else {
      model.editor = null;
    }
    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
  }

  @Override
  public final boolean exists(GameData model) {
    // There is no check on the key, so a bean with puzzleId 0 still runs the COUNT query and
    // matches a stored row whose puzzleId is 0.
    return new Select(Method.count()).from(GameData.class).where(getPrimaryConditionClause(model))
        .count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GameData model) {
    ConditionGroup clause = ConditionGroup.clause();
    // puzzleId is the primary key, so this clause matches at most one row.
    clause.and(GameData_Table.puzzleId.eq(model.puzzleId));
    return clause;
  }

  @Override
  public final GameData newInstance() {
    // Returns an empty bean that loadFromCursor then fills.
    return new GameData();
  }
}
