/*
 * Returns a new ToStringConverterFactory on each call with no inputs; the module is dereferenced
 * so a null module throws NullPointerException.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.util.ToStringConverterFactory;

import dagger.internal.Provider;

public abstract class RestModule_ProvideToStringConverterFactoryFactory implements Provider {
    public static ToStringConverterFactory provideToStringConverterFactory(RestModule module) {
        module.getClass();
        return new ToStringConverterFactory();
    }
}
