/*
 * Supplies a TCFPurrResponseParser from PurrModule's tcfPurrResponseParser method and has no other
 * dependencies. Its output type is the third input of the PurrClient factory, kept separate from
 * the plain PurrResponseParser.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.network.parsing.TCFPurrResponseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvideTCFPurrResponseParser$purr_releaseFactory implements Factory<TCFPurrResponseParser> {
    private final PurrModule module;

    public PurrModule_ProvideTCFPurrResponseParser$purr_releaseFactory(final PurrModule module) {
        this.module = module;
    }

    public static PurrModule_ProvideTCFPurrResponseParser$purr_releaseFactory create(
            final PurrModule module) {
        return new PurrModule_ProvideTCFPurrResponseParser$purr_releaseFactory(module);
    }

    /**
     * Used by get() and by callers that hold only the module, and each call invokes the module
     * method again.
     */
    public static TCFPurrResponseParser provideTCFPurrResponseParser(final PurrModule module) {
        return Preconditions.d(module.tcfPurrResponseParser());
    }

    @Override
    public TCFPurrResponseParser get() {
        return provideTCFPurrResponseParser(module);
    }
}
