/*
 * Supplies a MaintenanceModeMonitor by giving MaintenanceModule.provideMaintenanceMonitor a
 * feature-flag provider, an Observable and a coroutine scope. get() resolves each provider per
 * call and rejects a null result from the module.
 */
package com.peltador.crosswordlib.maintenance;

import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModule_ProvideMaintenanceMonitorFactory implements Factory<MaintenanceModeMonitor> {
  private MaintenanceModule module;

  /**
   * Supplies the FeatureFlagProvider. The doubled name comes from putting "Provider" after a type
   * that is itself called FeatureFlagProvider.
   */
  private Provider<FeatureFlagProvider> featureFlagProviderProvider;

  /**
   * Uses the raw Observable type with no element type, so any Observable binding of that raw type
   * satisfies it.
   */
  private Provider<Observable> observableProvider;

  private Provider<CoroutineScope> scopeProvider;

  public MaintenanceModule_ProvideMaintenanceMonitorFactory(MaintenanceModule module,
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<Observable> observableProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.observableProvider = observableProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Throws if provideMaintenanceMonitor returns null, so callers never receive a null monitor.
   */
  public static MaintenanceModeMonitor newInstance(MaintenanceModule instance,
      FeatureFlagProvider featureFlagProvider, Observable observable, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceMonitor(featureFlagProvider, observable, scope));
  }

  @Override
  public MaintenanceModeMonitor get() {
    // Requests all three inputs on every call and then builds the monitor through the stored
    // module.
    return newInstance(module, featureFlagProviderProvider.get(), observableProvider.get(), scopeProvider.get());
  }
}
