/*
 * Stand-in for DBFlow (no registry serves it): a query on one model's table, with no condition yet.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> {
    final Class<T> table;
    final String statement;

    From(Class<T> table, String statement) {
        this.table = table;
        this.statement = statement;
    }

    /** Writes what follows the table's name before the WHERE; a plain query has nothing there. */
    void appendAfterTable(Query query) {
    }

    public Where<T> where(SQLCondition... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public T querySingle() {
        return where().querySingle();
    }

    public long count() {
        return where().count();
    }

    public void execute() {
        where().execute();
    }
}
