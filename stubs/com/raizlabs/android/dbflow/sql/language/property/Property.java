/*
 * Stand-in for DBFlow (no registry serves it): a column of a model's table, from which conditions
 * are made.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

public class Property<T> implements IProperty {
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.nameAlias = new NameAlias(columnName);
    }

    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    public Condition eq(T value) {
        return Condition.column(nameAlias).eq(value);
    }

    public Condition is(T value) {
        return Condition.column(nameAlias).is(value);
    }
}
