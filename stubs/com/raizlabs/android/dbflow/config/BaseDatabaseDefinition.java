/*
 * Stand-in for DBFlow (no registry serves it): a database's tables, adapters and migrations, as the
 * generated definition registers them, and its open helper.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds migrations by version, model classes, table names and adapters, which subclasses fill;
 * getModelAdapters follows model order, and getWritableDatabase creates the open helper once,
 * under a lock, then reuses it.
 */
public abstract class BaseDatabaseDefinition {
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    protected DatabaseHelperListener internalHelperListener;
    private OpenHelper openHelper;

    public abstract OpenHelper createHelper();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean isInMemory();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    public Map<Integer, List<Migration>> getMigrations() {
        return migrationMap;
    }

    public List<ModelAdapter> getModelAdapters() {
        List<ModelAdapter> adapters = new ArrayList<>();
        for (Class<?> model : models) {
            adapters.add(modelAdapters.get(model));
        }
        return adapters;
    }

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public Class<?> getModelClassForName(String tableName) {
        return modelTableNames.get(tableName);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper == null) {
            openHelper = createHelper();
        }
        return openHelper.getDatabase();
    }
}
