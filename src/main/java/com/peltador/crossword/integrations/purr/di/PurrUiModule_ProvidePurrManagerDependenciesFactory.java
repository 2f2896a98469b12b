/*
 * Supplies PurrUiActivityDependencies by passing the value from dependenciesProvider to the
 * module's providePurrManagerDependencies. get delegates to the static proxy, which runs the
 * module's result through a not-null check, so a null from the module throws instead of being
 * returned.
 */
package com.peltador.crossword.integrations.purr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUiModule_ProvidePurrManagerDependenciesFactory implements Factory<PurrUiActivityDependencies> {
  private PurrUiModule module;

  private Provider<PurrUiActivityDependencies> dependenciesProvider;

  public static PurrUiActivityDependencies proxyProvidePurrManagerDependencies(
      PurrUiModule instance, PurrUiActivityDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePurrManagerDependencies(dependencies));
  }

  @Override
  public PurrUiActivityDependencies get() {
    return proxyProvidePurrManagerDependencies(module, dependenciesProvider.get());
  }
}
