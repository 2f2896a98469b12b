/*
 * Stand-in for DBFlow (no registry serves it): what a SELECT lists or an ORDER BY names.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
