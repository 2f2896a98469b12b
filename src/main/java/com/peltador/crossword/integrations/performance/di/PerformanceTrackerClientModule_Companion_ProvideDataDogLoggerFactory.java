/*
 * Supplies the DataDog Logger to Dagger by pulling four dependencies from their providers and
 * handing them to PerformanceTrackerClientModule.Companion.provideDataDogLogger. get() reads each
 * provider in a fixed order (status, application, metadata, decorator), then delegates to the
 * static proxy method, which checks that the result is not null. No result is cached here, so each
 * get() call returns whatever the module method produces anew.
 */
package com.peltador.crossword.integrations.performance.di;

import android.app.Application;

import com.datadog.android.log.Logger;
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider;
import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata;
import com.peltador.android.performancetrackerclient.datadog.SubscriptionInfoDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideDataDogLoggerFactory implements Factory<Logger> {
  /**
   * Supplies the logger status provider; it is read on every get() call.
   */
  private Provider<DataDogLoggerStatusProvider> statusProvider;

  private Provider<Application> applicationProvider;

  private Provider<DataDogLoggerMetadata> metadataProvider;

  private Provider<SubscriptionInfoDecorator> decoratorProvider;

  public PerformanceTrackerClientModule_Companion_ProvideDataDogLoggerFactory(
      Provider<DataDogLoggerStatusProvider> statusProvider,
      Provider<Application> applicationProvider, Provider<DataDogLoggerMetadata> metadataProvider,
      Provider<SubscriptionInfoDecorator> decoratorProvider) {
    this.statusProvider = statusProvider;
    this.applicationProvider = applicationProvider;
    this.metadataProvider = metadataProvider;
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public Logger get() {
    return proxyProvideDataDogLogger(statusProvider.get(), applicationProvider.get(), metadataProvider.get(), decoratorProvider.get());
  }

  public static Logger proxyProvideDataDogLogger(DataDogLoggerStatusProvider statusProvider,
      Application application, DataDogLoggerMetadata metadata,
      SubscriptionInfoDecorator decorator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null logger fails here and not later at its first use.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideDataDogLogger(statusProvider, application, metadata, decorator));
  }
}
