/*
 * Supplies DataDogLoggerMetadata to Dagger from the device config, the app config and the
 * Application, each read from its own provider on every get() call. The DataDog logger factory
 * takes a value of this type as one of its inputs.
 */
package com.peltador.crossword.integrations.performance.di;

import android.app.Application;

import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata;
import com.peltador.games.base.AppConfig;
import com.peltador.games.base.utils.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideDataDogLoggerMetadataFactory implements Factory<DataDogLoggerMetadata> {
  /**
   * Provider of the device config; its value reaches the module method unchanged.
   */
  private Provider<DeviceConfig> deviceConfigProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Application> applicationProvider;

  public PerformanceTrackerClientModule_Companion_ProvideDataDogLoggerMetadataFactory(
      Provider<DeviceConfig> deviceConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<Application> applicationProvider) {
    this.deviceConfigProvider = deviceConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataDogLoggerMetadata get() {
    // Reads all three providers fresh and delegates to the static proxy, so no metadata is cached
    // here.
    return proxyProvideDataDogLoggerMetadata(deviceConfigProvider.get(), appConfigProvider.get(), applicationProvider.get());
  }

  public static DataDogLoggerMetadata proxyProvideDataDogLoggerMetadata(DeviceConfig deviceConfig,
      AppConfig appConfig, Application application) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideDataDogLoggerMetadata(deviceConfig, appConfig, application));
  }
}
