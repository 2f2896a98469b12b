/*
 * Stand-in for DBFlow (no registry serves it): a query with its conditions and order, run on the
 * table's database; rows come back as models through the table's adapter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public List<T> queryList() {
        return query("");
    }

    public T querySingle() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public long count() {
        Query query = build("");
        Cursor cursor = database().rawQuery(query.sql(), query.stringArgs());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void execute() {
        Query query = build("");
        database().execSQL(query.sql(), query.args());
    }

    private List<T> query(String suffix) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        Query query = build(suffix);
        List<T> models = new ArrayList<>();
        Cursor cursor = database().rawQuery(query.sql(), query.stringArgs());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private Query build(String suffix) {
        Query query = new Query().append(from.statement)
                .append(FlowManager.getModelAdapter(from.table).getTableName());
        from.appendAfterTable(query);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendTo(query);
        }
        return query.append(orderBy.toString()).append(suffix);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }
}
