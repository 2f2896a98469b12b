/*
 * Supplies SharedPreferences by calling PurrModule's purrSharedPreferences method. It has no
 * dependencies, and its output type matches the input that the PurrStore factory takes.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PurrModule module;

    public PurrModule_ProvideSharedPreferencesFactory(final PurrModule module) {
        this.module = module;
    }

    public static PurrModule_ProvideSharedPreferencesFactory create(final PurrModule module) {
        return new PurrModule_ProvideSharedPreferencesFactory(module);
    }

    /**
     * get() calls this on every request, so the module decides whether one instance is reused.
     */
    public static SharedPreferences provideSharedPreferences(final PurrModule module) {
        return Preconditions.d(module.purrSharedPreferences());
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module);
    }
}
