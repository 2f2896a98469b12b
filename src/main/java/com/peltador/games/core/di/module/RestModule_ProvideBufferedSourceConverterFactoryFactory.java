/*
 * Returns a new BufferedSourceConverterFactory on each call with no inputs; the module is
 * dereferenced so a null module throws NullPointerException.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.util.BufferedSourceConverterFactory;

import dagger.internal.Provider;

public abstract class RestModule_ProvideBufferedSourceConverterFactoryFactory implements Provider {
    public static BufferedSourceConverterFactory provideBufferedSourceConverterFactory(RestModule module) {
        module.getClass();
        return new BufferedSourceConverterFactory();
    }
}
