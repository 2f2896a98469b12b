/*
 * Builds the object that supplies the Abra allocations string, constructing it with the given
 * AbraManager; a new instance is made on each call.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.abra.AbraManager;

import dagger.internal.Provider;

public abstract class AbraModule_ProvideAbraAllocationsStringFactory implements Provider {
    public static AbraModule$provideAbraAllocationsString$1 provideAbraAllocationsString(AbraModule module,
            AbraManager abraManager) {
        return new AbraModule$provideAbraAllocationsString$1(abraManager);
    }
}
