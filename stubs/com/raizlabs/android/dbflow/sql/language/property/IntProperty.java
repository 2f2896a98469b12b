/*
 * Stand-in for DBFlow (no registry serves it): an integer column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends Property<Integer> {
    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
