/*
 * Supplies HybridDependencies by passing the Application from its provider to
 * HybridComponentModule.provideHybridDependencies and rejecting a null return.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.games.integrations.hybrid.di.HybridDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HybridComponentModule_ProvideComponentFactory implements Factory<HybridDependencies> {
  private HybridComponentModule module;

  /**
   * Raw-typed; its value is cast to Application in get, so a mismatched provider fails with
   * ClassCastException.
   */
  private Provider applicationProvider;

  public HybridComponentModule_ProvideComponentFactory(HybridComponentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Despite its name, this static method calls provideHybridDependencies; a null result throws
   * NullPointerException.
   */
  public static HybridDependencies proxyProvideComponent(HybridComponentModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHybridDependencies(application));
  }

  @Override
  public HybridDependencies get() {
    // The provider is queried and the module called on every get, with nothing cached here.
    return proxyProvideComponent(module,
        (Application) applicationProvider.get());
  }
}
