/*
 * Stand-in for DBFlow (no registry serves it): a comparison of one column with a value, or with a
 * list of values (In).
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Condition implements SQLCondition {
    private final NameAlias column;
    private String operation = " IS ";
    private Object value;

    Condition(NameAlias column) {
        this.column = column;
    }

    public static Condition column(NameAlias column) {
        return new Condition(column);
    }

    public Condition eq(Object value) {
        operation = "=";
        this.value = value;
        return this;
    }

    public Condition is(Object value) {
        return eq(value);
    }

    public In in(Collection<?> values) {
        return new In(column, values);
    }

    @Override
    public void appendTo(Query query) {
        query.append(column.getQuery());
        if (value == null) {
            query.append(" IS NULL");
        } else {
            // The value is bound as a ? parameter that Query keeps, whereas DBFlow writes it into
            // the SQL text as an escaped literal.
            query.append(operation).value(value);
        }
    }

    public static class In implements SQLCondition {
        private final NameAlias column;
        private final List<Object> values;

        In(NameAlias column, Collection<?> values) {
            this.column = column;
            this.values = new ArrayList<Object>(values);
        }

        @Override
        public void appendTo(Query query) {
            query.append(column.getQuery()).append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                if (i > 0) query.append(",");
                query.value(values.get(i));
            }
            query.append(")");
        }
    }
}
