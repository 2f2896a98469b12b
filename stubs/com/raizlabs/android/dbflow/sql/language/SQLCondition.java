/*
 * Stand-in for DBFlow (no registry serves it): a condition of a WHERE clause.
 */
package com.raizlabs.android.dbflow.sql.language;

public interface SQLCondition {
    void appendTo(Query query);
}
