/*
 * Supplies a PurrResponseParser from PurrModule's purrResponseParser method and needs no other
 * inputs. PurrResponseParser is the same type that the PurrClient factory takes as its
 * responseParser dependency.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.network.parsing.PurrResponseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvidePurrResponseParser$purr_releaseFactory implements Factory<PurrResponseParser> {
    private final PurrModule module;

    public PurrModule_ProvidePurrResponseParser$purr_releaseFactory(final PurrModule module) {
        this.module = module;
    }

    public static PurrModule_ProvidePurrResponseParser$purr_releaseFactory create(
            final PurrModule module) {
        return new PurrModule_ProvidePurrResponseParser$purr_releaseFactory(module);
    }

    /**
     * Each call reaches the module again, and this factory keeps no instance between calls.
     */
    public static PurrResponseParser providePurrResponseParser(final PurrModule module) {
        return Preconditions.d(module.purrResponseParser());
    }

    @Override
    public PurrResponseParser get() {
        return providePurrResponseParser(module);
    }
}
