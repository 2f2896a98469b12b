/*
 * Stand-in for DBFlow (no registry serves it): DELETE of a table's rows.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /** Deletes every row of the table. */
    public static void table(Class<?> table) {
        new Delete().from(table).execute();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE FROM ");
    }
}
