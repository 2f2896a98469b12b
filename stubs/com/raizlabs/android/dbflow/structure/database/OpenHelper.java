/*
 * Stand-in for DBFlow (no registry serves it): what opens a database definition's database.
 */
package com.raizlabs.android.dbflow.structure.database;

public interface OpenHelper {
    DatabaseWrapper getDatabase();
}
