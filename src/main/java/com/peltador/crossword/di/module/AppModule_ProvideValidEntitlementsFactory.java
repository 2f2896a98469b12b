/*
 * Supplies the set of valid entitlement strings. get() reads a flavor string from its provider and
 * passes it to AppModule.provideValidEntitlements, so the resulting set depends on that flavor.
 */
package com.peltador.crossword.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvideValidEntitlementsFactory implements Factory<Set<String>> {
  private final AppModule module;
  private final Provider<String> flavorProvider;

  public AppModule_ProvideValidEntitlementsFactory(AppModule module, Provider<String> flavorProvider) {  
    assert module != null;
    this.module = module;
    assert flavorProvider != null;
    this.flavorProvider = flavorProvider;
  }

  @Override 
  public Set<String> get() {  
    // The flavor is read again on every call. A null set is rejected, but an empty set passes the
    // check unchanged.
    return Preconditions.checkNotNull(module.provideValidEntitlements(flavorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<String>> create(AppModule module, Provider<String> flavorProvider) {  
    return new AppModule_ProvideValidEntitlementsFactory(module, flavorProvider);
  }
}
