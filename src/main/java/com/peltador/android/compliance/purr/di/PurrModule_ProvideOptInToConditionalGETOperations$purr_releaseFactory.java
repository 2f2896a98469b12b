/*
 * Supplies the Set of String that PurrModule's optInToConditionalGETOperations method returns, and
 * takes no other dependencies. Each get() calls the module method again, so whether the same set
 * comes back is up to the module.
 */
package com.peltador.android.compliance.purr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvideOptInToConditionalGETOperations$purr_releaseFactory implements Factory<Set<String>> {
    private final PurrModule module;

    public PurrModule_ProvideOptInToConditionalGETOperations$purr_releaseFactory(
            final PurrModule module) {
        this.module = module;
    }

    public static PurrModule_ProvideOptInToConditionalGETOperations$purr_releaseFactory create(
            final PurrModule module) {
        return new PurrModule_ProvideOptInToConditionalGETOperations$purr_releaseFactory(module);
    }

    /**
     * Declared with the raw Set type, and get() narrows the result to Set<String> through its own
     * declared return type.
     */
    public static Set provideOptInToConditionalGETOperations(final PurrModule module) {
        return Preconditions.d(module.optInToConditionalGETOperations());
    }

    @Override
    public Set<String> get() {
        return provideOptInToConditionalGETOperations(module);
    }
}
