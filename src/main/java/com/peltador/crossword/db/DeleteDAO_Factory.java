/*
 * Dagger factory held as a single enum constant; its get method builds a new DeleteDAO on every
 * call.
 */
package com.peltador.crossword.db;

import dagger.internal.Factory;

public enum DeleteDAO_Factory implements Factory<DeleteDAO> {
    INSTANCE;

    @Override public DeleteDAO get() {
        return new DeleteDAO();
    }

    public static Factory<DeleteDAO> create() {
        return INSTANCE;
    }
}
