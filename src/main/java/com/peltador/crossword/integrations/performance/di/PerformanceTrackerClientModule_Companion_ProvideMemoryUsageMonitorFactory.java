/*
 * Supplies a MemoryUsageMonitor to Dagger, built by the module from the Application, the
 * PerformanceTrackerClient and a SharedPreferences instance. The static create method builds the
 * factory from three providers. get() then reads each provider in turn and delegates to the static
 * proxy, which rejects a null result. Nothing here caches the monitor, so any reuse has to come
 * from outside this factory.
 */
package com.peltador.crossword.integrations.performance.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.monitor.MemoryUsageMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideMemoryUsageMonitorFactory implements Factory<MemoryUsageMonitor> {
  private Provider<Application> applicationProvider;

  private Provider<PerformanceTrackerClient> clientProvider;

  /**
   * Preferences are handed to the module method as they arrive; whichever code binds this provider
   * decides which preferences file they open.
   */
  private Provider<SharedPreferences> preferencesProvider;

  public PerformanceTrackerClientModule_Companion_ProvideMemoryUsageMonitorFactory(
      Provider<Application> applicationProvider, Provider<PerformanceTrackerClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Same as the constructor; the three providers go in application, client, preferences order.
   */
  public static PerformanceTrackerClientModule_Companion_ProvideMemoryUsageMonitorFactory create(
      Provider<Application> applicationProvider, Provider<PerformanceTrackerClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PerformanceTrackerClientModule_Companion_ProvideMemoryUsageMonitorFactory(applicationProvider, clientProvider, preferencesProvider);
  }

  @Override
  public MemoryUsageMonitor get() {
    return proxyProvideMemoryUsageMonitor(applicationProvider.get(), clientProvider.get(), preferencesProvider.get());
  }

  public static MemoryUsageMonitor proxyProvideMemoryUsageMonitor(Application application,
      PerformanceTrackerClient client, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideMemoryUsageMonitor(application, client, preferences));
  }
}
