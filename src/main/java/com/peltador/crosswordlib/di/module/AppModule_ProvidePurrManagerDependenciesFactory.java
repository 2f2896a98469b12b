/*
 * Binds the PurrUiActivityDependencies interface by handing a PurrUiActivityDependenciesImpl,
 * fetched from its provider on each get(), to AppModule.providePurrManagerDependencies. The module
 * method decides what is returned for the interface. This factory only supplies the implementation
 * and rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.purr.di.PurrUiActivityDependencies;
import com.peltador.crossword.integrations.purr.ui.PurrUiActivityDependenciesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePurrManagerDependenciesFactory
    implements Factory<PurrUiActivityDependencies> {
  private AppModule module;

  /**
   * Supplies the concrete implementation and is called again on each get(), so any sharing of that
   * instance comes from this provider's own binding.
   */
  private Provider<PurrUiActivityDependenciesImpl> implProvider;

  public AppModule_ProvidePurrManagerDependenciesFactory(AppModule module,
      Provider<PurrUiActivityDependenciesImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PurrUiActivityDependencies get() {
    return providePurrManagerDependencies(module, implProvider.get());
  }

  public static PurrUiActivityDependencies providePurrManagerDependencies(AppModule instance,
      PurrUiActivityDependenciesImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePurrManagerDependencies(impl));
  }
}
