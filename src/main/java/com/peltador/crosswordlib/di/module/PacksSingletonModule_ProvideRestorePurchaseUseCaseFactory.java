/*
 * Produces a RestorePurchasesUseCase from AppEntitlements through the module's
 * provideRestorePurchaseUseCase. get resolves the entitlements provider on every call and hands
 * the result, with the stored module, to the static method.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacksSingletonModule_ProvideRestorePurchaseUseCaseFactory implements Factory<RestorePurchasesUseCase> {

  private PacksSingletonModule module;

  private Provider<AppEntitlements> entitlementsProvider;

  public static RestorePurchasesUseCase provideRestorePurchaseUseCase(
      PacksSingletonModule instance, AppEntitlements entitlements) {
    // If the module method returns null, this throws NullPointerException, so an injected use case
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestorePurchaseUseCase(entitlements));
  }

  @Override
  public RestorePurchasesUseCase get() {
    return provideRestorePurchaseUseCase(module, entitlementsProvider.get());
  }
}
