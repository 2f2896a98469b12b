/*
 * Stand-in for DBFlow (no registry serves it): a long integer column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends Property<Long> {
    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
