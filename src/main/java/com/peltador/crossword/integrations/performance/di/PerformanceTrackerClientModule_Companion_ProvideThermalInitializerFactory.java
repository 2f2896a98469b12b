/*
 * Supplies a ThermalStateInitializer to Dagger, built by the module from the Application and a
 * BuildVersionProvider. create and the constructor both store the two providers. get() reads them
 * on each call and passes them to the static proxy, which rejects a null result. The initializer
 * is not cached here, so every get() call reaches the module method again.
 */
package com.peltador.crossword.integrations.performance.di;

import android.app.Application;

import com.peltador.android.performancetrackerclient.monitor.ThermalStateInitializer;
import com.peltador.android.performancetrackerclient.utils.BuildVersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideThermalInitializerFactory implements Factory<ThermalStateInitializer> {
  private Provider<Application> applicationProvider;

  /**
   * Provider of the build version source the module method receives; its value is passed through
   * unchanged.
   */
  private Provider<BuildVersionProvider> buildVersionProvider;

  public PerformanceTrackerClientModule_Companion_ProvideThermalInitializerFactory(
      Provider<Application> applicationProvider,
      Provider<BuildVersionProvider> buildVersionProvider) {
    this.applicationProvider = applicationProvider;
    this.buildVersionProvider = buildVersionProvider;
  }

  public static PerformanceTrackerClientModule_Companion_ProvideThermalInitializerFactory create(
      Provider<Application> applicationProvider,
      Provider<BuildVersionProvider> buildVersionProvider) {
    // Equivalent to calling the constructor directly.
    return new PerformanceTrackerClientModule_Companion_ProvideThermalInitializerFactory(applicationProvider, buildVersionProvider);
  }

  @Override
  public ThermalStateInitializer get() {
    return proxyProvideThermalInitializer(applicationProvider.get(), buildVersionProvider.get());
  }

  public static ThermalStateInitializer proxyProvideThermalInitializer(Application application,
      BuildVersionProvider buildVersionProvider) {
    // A null from provideThermalInitializer raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideThermalInitializer(application, buildVersionProvider));
  }
}
