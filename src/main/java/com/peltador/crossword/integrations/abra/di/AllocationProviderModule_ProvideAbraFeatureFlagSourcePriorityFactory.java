/*
 * Exposes AllocationProviderModule.providePriority() as a Dagger factory for
 * FeatureFlagSource.Priority. get() passes the held module to the static helper, which calls the
 * module method and rejects a null result through checkNotNullFromProvides.
 */
package com.peltador.crossword.integrations.abra.di;

import com.peltador.games.featureflag.FeatureFlagSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllocationProviderModule_ProvideAbraFeatureFlagSourcePriorityFactory implements
    Factory<FeatureFlagSource.Priority> {

  /**
   * Module whose providePriority() is called on each get(); the result is not cached.
   */
  private AllocationProviderModule module;

  public AllocationProviderModule_ProvideAbraFeatureFlagSourcePriorityFactory(
      AllocationProviderModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagSource.Priority get() {
    return provideAbraFeatureFlagSourcePriority(module);
  }

  public static FeatureFlagSource.Priority provideAbraFeatureFlagSourcePriority(AllocationProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePriority());
  }
}
