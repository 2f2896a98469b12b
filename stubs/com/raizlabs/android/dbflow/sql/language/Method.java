/*
 * Stand-in for DBFlow (no registry serves it): SQL functions that a SELECT lists.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class Method {
    private Method() {
    }

    public static IProperty count() {
        return new IProperty() {
            @Override
            public String getQuery() {
                return "COUNT(*)";
            }
        };
    }
}
