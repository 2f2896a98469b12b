/*
 * Stand-in for DBFlow (no registry serves it): a column's name as SQL quotes it.
 */
package com.raizlabs.android.dbflow.sql.language;

public class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = name;
    }

    public String getQuery() {
        return "`" + name + "`";
    }
}
