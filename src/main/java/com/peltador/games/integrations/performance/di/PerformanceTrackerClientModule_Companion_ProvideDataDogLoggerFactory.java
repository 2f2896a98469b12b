/*
 * Builds a Datadog Logger for injection from four inputs: the status provider, the application,
 * the logger metadata and the subscription decorator. These are passed to
 * PerformanceTrackerClientModule.Companion.provideDataDogLogger. get resolves the providers each
 * time it is called, and the static method can be called with values already in hand.
 */
package com.peltador.games.integrations.performance.di;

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
  private Provider<DataDogLoggerStatusProvider> statusProvider;

  private Provider<Application> applicationProvider;

  private Provider<DataDogLoggerMetadata> metadataProvider;

  private Provider<SubscriptionInfoDecorator> decoratorProvider;

  /**
   * Provider order matches the parameter order of provideDataDogLogger. Each get resolves all four
   * providers again, so the module method runs on every call.
   */
  @Override
  public Logger get() {
    return provideDataDogLogger(statusProvider.get(), applicationProvider.get(), metadataProvider.get(), decoratorProvider.get());
  }

  public static Logger provideDataDogLogger(DataDogLoggerStatusProvider statusProvider,
      Application application, DataDogLoggerMetadata metadata, SubscriptionInfoDecorator decorator) {
    return Preconditions.e(PerformanceTrackerClientModule.Companion.provideDataDogLogger(statusProvider, application, metadata, decorator));
  }
}
