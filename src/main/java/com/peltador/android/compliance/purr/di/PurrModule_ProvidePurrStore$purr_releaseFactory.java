/*
 * Builds a PurrStore by passing Android SharedPreferences to PurrModule's purrStore method. The
 * constructor stores the SharedPreferences provider, and every get() resolves it just before the
 * module call. Its input type is the one that PurrModule_ProvideSharedPreferencesFactory in this
 * package supplies.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import com.peltador.android.compliance.purr.persistence.PurrStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvidePurrStore$purr_releaseFactory implements Factory<PurrStore> {
    private final PurrModule module;

    private final Provider<SharedPreferences> sharedPreferences;

    public PurrModule_ProvidePurrStore$purr_releaseFactory(final PurrModule module,
            final Provider<SharedPreferences> sharedPreferences) {
        this.module = module;
        this.sharedPreferences = sharedPreferences;
    }

    public static PurrModule_ProvidePurrStore$purr_releaseFactory create(final PurrModule module,
            final Provider<SharedPreferences> sharedPreferences) {
        return new PurrModule_ProvidePurrStore$purr_releaseFactory(module, sharedPreferences);
    }

    /**
     * Callers that already have a SharedPreferences instance can build the store here without any
     * Provider.
     */
    public static PurrStore providePurrStore(final PurrModule module,
            final SharedPreferences sharedPreferences) {
        return Preconditions.d(module.purrStore(sharedPreferences));
    }

    @Override
    public PurrStore get() {
        return providePurrStore(module, sharedPreferences.get());
    }
}
