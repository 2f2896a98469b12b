/*
 * Stand-in for DBFlow (no registry serves it): SQL text with its bound values, as the query
 * builders and conditions write it.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public final class Query {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public Query append(String text) {
        sql.append(text);
        return this;
    }

    /** Appends a parameter and keeps its value; booleans are stored as 1 and 0. */
    public Query value(Object value) {
        sql.append('?');
        args.add(value instanceof Boolean ? (((Boolean) value) ? 1L : 0L) : value);
        return this;
    }

    public String sql() {
        return sql.toString();
    }

    public Object[] args() {
        return args.toArray();
    }

    public String[] stringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        }
        return strings;
    }
}
