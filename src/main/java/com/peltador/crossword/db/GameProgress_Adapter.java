/*
 * Maps GameProgress objects to the GameProgress SQLite table for DBFlow. It supplies the table
 * name and creation SQL, binds fields into ContentValues or a prepared insert statement, fills a
 * model from a cursor, and identifies rows by id. The insert paths leave id out so SQLite assigns
 * it, and updateAutoIncrement then copies it back into the model. The full ContentValues also
 * carry id. Null fields are written as SQL NULL, and NULL columns read back as null, except id,
 * which reads back as 0.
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

public final class GameProgress_Adapter extends ModelAdapter<GameProgress> {

    public GameProgress_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<GameProgress> getModelClass() {
        return GameProgress.class;
    }

    @Override
    public final String getTableName() {
        return "`GameProgress`";
    }

    @Override
    public final void updateAutoIncrement(GameProgress model, Number id) {
        // Receives the id generated by the database after an insert. intValue keeps only the low
        // 32 bits of a larger number.
        model.id = id.intValue();
    }

    /**
     * Leaves out id so the database picks it on insert.
     */
    public final void bindToInsertValues(ContentValues values, GameProgress model) {
        if (model.puzzleId != null) {
            values.put("`puzzleId`", model.puzzleId);
        } else {
            values.putNull("`puzzleId`");
        }

        if (model.getValue() != null) {
            values.put("`value`", model.getValue());
        } else {
            values.putNull("`value`");
        }

        if (model.getTimestamp() != null) {
            values.put("`timestamp`", model.getTimestamp());
        } else {
            values.putNull("`timestamp`");
        }

        if (model.getCellIndex() != null) {
            values.put("`cellIndex`", model.getCellIndex());
        } else {
            values.putNull("`cellIndex`");
        }

        if (model.getMode() != null) {
            values.put("`mode`", model.getMode());
        } else {
            values.putNull("`mode`");
        }

        if (model.getPuzzleOpenedTimestamp() != null) {
            values.put("`puzzleOpenedTimestamp`", model.getPuzzleOpenedTimestamp());
        } else {
            values.putNull("`puzzleOpenedTimestamp`");
        }

        if (model.getPuzzleSolvedTimestamp() != null) {
            values.put("`puzzleSolvedTimestamp`", model.getPuzzleSolvedTimestamp());
        } else {
            values.putNull("`puzzleSolvedTimestamp`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, GameProgress model) {
        // Puts id first, then the same seven columns as the insert form, so this set includes the
        // primary key.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, GameProgress model, int start) {
        if (model.puzzleId != null) {
            // Parameters are 1-based and shifted by start. With start 0, puzzleId goes to
            // parameter 1 and puzzleSolvedTimestamp to parameter 7, matching the seven
            // placeholders of the insert query. Integer values are bound as longs.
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

        if (model.getPuzzleOpenedTimestamp() != null) {
            statement.bindLong(6 + start, model.getPuzzleOpenedTimestamp());
        } else {
            statement.bindNull(6 + start);
        }

        if (model.getPuzzleSolvedTimestamp() != null) {
            statement.bindLong(7 + start, model.getPuzzleSolvedTimestamp());
        } else {
            statement.bindNull(7 + start);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here must match the positions used in bindToInsertStatement.
        return "INSERT INTO `GameProgress`(`puzzleId`,`value`,`timestamp`,`cellIndex`,`mode`,`puzzleOpenedTimestamp`,`puzzleSolvedTimestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // In SQLite, an INTEGER PRIMARY KEY column aliases the rowid, so an insert without id gets
        // one assigned. IF NOT EXISTS leaves an existing table untouched, so changing this text
        // does not alter a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `GameProgress`(`id` INTEGER,`puzzleId` INTEGER,`value` TEXT,`timestamp` INTEGER,`cellIndex` INTEGER,`mode` INTEGER,`puzzleOpenedTimestamp` INTEGER,`puzzleSolvedTimestamp` INTEGER, PRIMARY KEY(`id`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, GameProgress model) {
        // getColumnIndex returns -1 when the column is not in the result set. In that case, as for
        // a NULL value, the field is reset, so a reused model keeps no stale values.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getInt(index_id);
        } else {
            model.id = 0;
        }
        int index_puzzleId = cursor.getColumnIndex("puzzleId");
        if (index_puzzleId != -1 && !cursor.isNull(index_puzzleId)) {
            model.puzzleId = cursor.getInt(index_puzzleId);
        } else {
            model.puzzleId = null;
        }
        int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            model.setValue(cursor.getString(index_value));
        } else {
            model.setValue(null);
        }
        int index_timestamp = cursor.getColumnIndex("timestamp");
        if (index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
            model.setTimestamp(cursor.getLong(index_timestamp));
        } else {
            model.setTimestamp(null);
        }
        int index_cellIndex = cursor.getColumnIndex("cellIndex");
        if (index_cellIndex != -1 && !cursor.isNull(index_cellIndex)) {
            model.setCellIndex(cursor.getInt(index_cellIndex));
        } else {
            model.setCellIndex(null);
        }
        int index_mode = cursor.getColumnIndex("mode");
        if (index_mode != -1 && !cursor.isNull(index_mode)) {
            model.setMode(cursor.getInt(index_mode));
        } else {
            model.setMode(null);
        }
        int index_puzzleOpenedTimestamp = cursor.getColumnIndex("puzzleOpenedTimestamp");
        if (index_puzzleOpenedTimestamp != -1 && !cursor.isNull(index_puzzleOpenedTimestamp)) {
            model.setPuzzleOpenedTimestamp(cursor.getLong(index_puzzleOpenedTimestamp));
        } else {
            model.setPuzzleOpenedTimestamp(null);
        }
        int index_puzzleSolvedTimestamp = cursor.getColumnIndex("puzzleSolvedTimestamp");
        if (index_puzzleSolvedTimestamp != -1 && !cursor.isNull(index_puzzleSolvedTimestamp)) {
            model.setPuzzleSolvedTimestamp(cursor.getLong(index_puzzleSolvedTimestamp));
        } else {
            model.setPuzzleSolvedTimestamp(null);
        }
    }

    @Override
    public final boolean exists(GameProgress model) {
        // An id of 0 or less returns false without a query. Otherwise it counts the rows with that
        // id.
        return model.id > 0 && new Select(Method.count()).from(GameProgress.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(GameProgress model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(GameProgress_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final GameProgress newInstance() {
        return new GameProgress();
    }
}
