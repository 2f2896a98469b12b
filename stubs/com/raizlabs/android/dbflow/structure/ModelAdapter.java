/*
 * Stand-in for DBFlow (no registry serves it): the base of the generated adapters, which map a
 * model class to its table; it saves, inserts, updates and deletes models through them.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Query;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<T> {

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    /** Takes the row id that an insert got; models without an auto-increment key keep theirs. */
    public void updateAutoIncrement(T model, Number id) {
    }

    /**
     * When exists is true but the update changes no row, this stub stops there, whereas DBFlow
     * then falls back to an insert.
     */
    public void save(T model) {
        if (exists(model)) {
            update(model);
        } else {
            insert(model);
        }
    }

    public void insert(T model) {
        DatabaseStatement statement = database().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
        } finally {
            statement.close();
        }
    }

    public void update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        Query where = new Query();
        getPrimaryConditionClause(model).appendTo(where);
        database().update(getTableName(), values, where.sql(), where.stringArgs());
    }

    public void delete(T model) {
        Query query = new Query().append("DELETE FROM ").append(getTableName()).append(" WHERE ");
        getPrimaryConditionClause(model).appendTo(query);
        database().execSQL(query.sql(), query.args());
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase();
    }
}
