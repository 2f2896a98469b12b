/*
 * Holds schema migrations for the crossword database. Each Migration class's migrate method adds
 * missing columns to GameState or GameData through addColumnToTable, except Migration0, which
 * changes nothing. addColumnToTable first reads the table's current column names, so running a
 * migration on a table that already has the column leaves it unchanged and does not fail on a
 * duplicate.
 */
package com.peltador.crossword.db;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class CrosswordsDB {

    public static class Migration0 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // no-op
        }
    }

    public static class Migration2 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            addColumnToTable(database, "GameState", "lastUpdateTime", "INTEGER");
        }
    }

    public static class Migration3 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Three separate statements run in turn, because SQLite adds only one column per ALTER
            // TABLE.
            addColumnToTable(database, "GameData", "editor", "STRING");
            addColumnToTable(database, "GameData", "author", "STRING");
            addColumnToTable(database, "GameData", "title", "STRING");
        }
    }

    public static class Migration4 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            addColumnToTable(database, "GameData", "puzzlePackIap", "STRING");
        }
    }

    public static class Migration5 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            addColumnToTable(database, "GameState", "firstRevealed", "INTEGER");
        }
    }

    public static class Migration6 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            addColumnToTable(database, "GameState", "percentComplete", "INTEGER");
        }
    }

    private static void addColumnToTable(DatabaseWrapper database, String table, String column, String type) {

        boolean columnExists = false;
        // Only the result's column names are needed, so an empty table works as well as a full
        // one.
        String sql = String.format("Select * from %s", table);
        // The cursor is only used for its column names and is closed once they are read.
        Cursor cursor = database.rawQuery(sql, new String[0]);
        String[] names;
        try {
            names = cursor.getColumnNames();
        } finally {
            cursor.close();
        }
        for (String name : names) {
            // The match ignores case, as SQLite column names do, so an existing "Title" column
            // counts as title.
            if (column.equalsIgnoreCase(name)) {
                columnExists = true;
                break;
            }
        }

        if (!columnExists) {
            // Existing rows get NULL in the new column, since no default is given.
            sql = String.format("ALTER TABLE %s ADD COLUMN %s %s", table, column, type);
            database.execSQL(sql);
        }
    }
}
