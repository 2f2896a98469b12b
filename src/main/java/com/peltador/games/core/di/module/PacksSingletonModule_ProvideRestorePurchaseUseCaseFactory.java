/*
 * Builds the restore-purchases use case by wrapping the given AppEntitlements, with null as the
 * second argument, in a PacksSingletonModule$provideRestorePurchaseUseCase$1 instance. The
 * getClass calls make a null module or entitlements throw NullPointerException first.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCaseImpl;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.Provider;

public abstract class PacksSingletonModule_ProvideRestorePurchaseUseCaseFactory implements Provider {
    public static RestorePurchasesUseCaseImpl provideRestorePurchaseUseCase(PacksSingletonModule module, AppEntitlements appEntitlements) {
        module.getClass();
        appEntitlements.getClass();
        return new RestorePurchasesUseCaseImpl(new PacksSingletonModule$provideRestorePurchaseUseCase$1(appEntitlements, null));
    }
}
