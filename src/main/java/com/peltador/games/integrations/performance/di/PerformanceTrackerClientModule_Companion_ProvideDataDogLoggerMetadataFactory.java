/*
 * Supplies DataDogLoggerMetadata built from device config, app config and the application through
 * PerformanceTrackerClientModule.Companion.provideDataDogLoggerMetadata. The Logger factory takes
 * a value of this type as one of its inputs.
 */
package com.peltador.games.integrations.performance.di;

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
  private Provider<DeviceConfig> configProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Application> applicationProvider;

  /**
   * Resolves the device config, app config and application, in that order, on every call and hands
   * them to the static method.
   */
  @Override
  public DataDogLoggerMetadata get() {
    return provideDataDogLoggerMetadata(configProvider.get(), appConfigProvider.get(), applicationProvider.get());
  }

  /**
   * Static so the metadata can be built from values already in hand, without providers.
   */
  public static DataDogLoggerMetadata provideDataDogLoggerMetadata(DeviceConfig config,
      AppConfig appConfig, Application application) {
    return Preconditions.e(PerformanceTrackerClientModule.Companion.provideDataDogLoggerMetadata(config, appConfig, application));
  }
}
