/*
 * Supplies a ThirdPartyDataConsumer to Dagger by passing an EventTrackerDataConsumer.ET2Client to
 * the module's provideEventTrackerDataConsumer method. Other factories in this package also return
 * ThirdPartyDataConsumer, but build it from DataDog and Embrace inputs instead.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer;
import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideEventTrackerDataConsumerFactory implements Factory<ThirdPartyDataConsumer> {
  /**
   * Source of the ET2Client; the event tracker client factory produces values of this type.
   */
  private Provider<EventTrackerDataConsumer.ET2Client> clientProvider;

  public PerformanceTrackerClientModule_Companion_ProvideEventTrackerDataConsumerFactory(
      Provider<EventTrackerDataConsumer.ET2Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ThirdPartyDataConsumer get() {
    // Nothing here caches the consumer.
    return proxyProvideEventTrackerDataConsumer(clientProvider.get());
  }

  public static ThirdPartyDataConsumer proxyProvideEventTrackerDataConsumer(
      EventTrackerDataConsumer.ET2Client client) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideEventTrackerDataConsumer(client));
  }
}
