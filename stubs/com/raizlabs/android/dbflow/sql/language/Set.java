/*
 * Stand-in for DBFlow (no registry serves it): the SET of an UPDATE, one column = value condition
 * for each column written (a null value is not supported: the condition writes IS NULL).
 */
package com.raizlabs.android.dbflow.sql.language;

public class Set<T> extends From<T> {
    private final SQLCondition[] conditions;

    Set(Class<T> table, SQLCondition[] conditions) {
        super(table, "UPDATE ");
        this.conditions = conditions;
    }

    @Override
    void appendAfterTable(Query query) {
        query.append(" SET ");
        for (int i = 0; i < conditions.length; i++) {
            if (i > 0) query.append(",");
            conditions[i].appendTo(query);
        }
    }
}
