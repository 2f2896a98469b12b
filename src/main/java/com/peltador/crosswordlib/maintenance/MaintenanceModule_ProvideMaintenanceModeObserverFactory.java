/*
 * Supplies a MaintenanceModeObserver by passing a delegate, a monitor and a coroutine scope to
 * MaintenanceModule.provideMaintenanceModeObserver. get() resolves all three providers each time
 * and forwards them with the stored module. A null from the module fails immediately instead of
 * being handed out.
 */
package com.peltador.crosswordlib.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModule_ProvideMaintenanceModeObserverFactory implements Factory<MaintenanceModeObserver> {
  private MaintenanceModule module;

  /**
   * Each get() call reads this provider, so the delegate's lifetime depends on how the provider is
   * scoped.
   */
  private Provider<MaintenanceModeDelegate> delegateProvider;

  /**
   * The monitor is built by its own module factory, which feeds feature-flag and observable inputs
   * into the module.
   */
  private Provider<MaintenanceModeMonitor> monitorProvider;

  /**
   * The coroutine scope the observer receives. Its cancellation controls work started inside that
   * scope.
   */
  private Provider<CoroutineScope> scopeProvider;

  public MaintenanceModule_ProvideMaintenanceModeObserverFactory(MaintenanceModule module,
      Provider<MaintenanceModeDelegate> delegateProvider,
      Provider<MaintenanceModeMonitor> monitorProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.monitorProvider = monitorProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MaintenanceModule_ProvideMaintenanceModeObserverFactory create(
      MaintenanceModule module, Provider<MaintenanceModeDelegate> delegateProvider,
      Provider<MaintenanceModeMonitor> monitorProvider, Provider<CoroutineScope> scopeProvider) {
    return new MaintenanceModule_ProvideMaintenanceModeObserverFactory(module, delegateProvider, monitorProvider, scopeProvider);
  }

  /**
   * Resolution order is delegate, then monitor, then scope. Any of these providers that throws
   * stops the build before the module is called.
   */
  public static MaintenanceModeObserver newInstance(MaintenanceModule instance,
      MaintenanceModeDelegate delegate, MaintenanceModeMonitor monitor, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceModeObserver(delegate, monitor, scope));
  }

  @Override
  public MaintenanceModeObserver get() {
    // Reuses the single stored module for every call, while the three dependencies are requested
    // again each time.
    return newInstance(module, delegateProvider.get(), monitorProvider.get(), scopeProvider.get());
  }
}
