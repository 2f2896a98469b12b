/*
 * Supplies a PurrDirectiveOverrider straight from PurrModule's purrDirectiveOverrider method and
 * has no dependencies of its own. Its only state is the module reference set at construction, and
 * each get() asks the module again.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvidePurrDirectiveOverriderFactory implements Factory<PurrDirectiveOverrider> {
    private final PurrModule module;

    public PurrModule_ProvidePurrDirectiveOverriderFactory(final PurrModule module) {
        this.module = module;
    }

    public static PurrModule_ProvidePurrDirectiveOverriderFactory create(final PurrModule module) {
        return new PurrModule_ProvidePurrDirectiveOverriderFactory(module);
    }

    /**
     * Used by get() and by callers that hold only the module, and the result passes through
     * Preconditions before it is returned.
     */
    public static PurrDirectiveOverrider providePurrDirectiveOverrider(final PurrModule module) {
        return Preconditions.d(module.purrDirectiveOverrider());
    }

    @Override
    public PurrDirectiveOverrider get() {
        return providePurrDirectiveOverrider(module);
    }
}
