/*
 * Dagger factory held as an enum singleton. Each get() builds a new NYTAPIToken, and create()
 * returns the single INSTANCE.
 */
package com.peltador.android.ecomm;

import dagger.internal.Factory;

public enum NYTAPIToken_Factory implements Factory<NYTAPIToken> {
        INSTANCE;

        @Override
        public NYTAPIToken get() {
                return new NYTAPIToken();
        }

        public static Factory<NYTAPIToken> create() {
                return INSTANCE;
        }
}
