/*
 * Stand-in for DBFlow (no registry serves it): told when the open helper creates or upgrades a
 * database.
 */
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseHelperListener {
    void onCreate(DatabaseWrapper database);

    void onUpgrade(DatabaseWrapper database, int oldVersion, int newVersion);
}
