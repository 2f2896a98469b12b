/*
 * Names the two analytics environments, each holding a display title.
 */
package com.peltador.android.analytics.et2;

public enum Et2Environment {
    STG("Staging"),
    PROD("Production");

    private final String title;

    Et2Environment(String title) {
        this.title = title;
    }
}
