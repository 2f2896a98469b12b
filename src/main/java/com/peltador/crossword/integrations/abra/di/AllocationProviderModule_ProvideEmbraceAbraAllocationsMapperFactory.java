/*
 * Produces an EmbraceAbraAllocationsMapper by calling the module's provideAbraAllocationsMapper
 * with an AbraManager from the provider. get() resolves the manager on each call before delegating
 * to the static helper, which throws if the module returns null.
 */
package com.peltador.crossword.integrations.abra.di;

import com.peltador.android.abra.AbraManager;
import com.peltador.crossword.integrations.abra.EmbraceAbraAllocationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllocationProviderModule_ProvideEmbraceAbraAllocationsMapperFactory implements
    Factory<EmbraceAbraAllocationsMapper> {

  private AllocationProviderModule module;

  private Provider<AbraManager> managerProvider;

  @Override
  public EmbraceAbraAllocationsMapper get() {
    return provideEmbraceAbraAllocationsMapper(module, managerProvider.get());
  }

  public static EmbraceAbraAllocationsMapper provideEmbraceAbraAllocationsMapper(
      AllocationProviderModule instance, AbraManager manager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAbraAllocationsMapper(manager));
  }
}
