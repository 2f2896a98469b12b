/*
 * Stand-in for DBFlow (no registry serves it): SELECT of the given columns (all when none), DISTINCT
 * when asked.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final IProperty[] properties;
    private boolean distinct;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    /** Leaves repeated rows out of the result. */
    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            if (columns.length() > 0) columns.append(",");
            columns.append(property.getQuery());
        }
        return new From<>(table, "SELECT " + (distinct ? "DISTINCT " : "") + (columns.length() == 0 ? "*" : columns) + " FROM ");
    }
}
