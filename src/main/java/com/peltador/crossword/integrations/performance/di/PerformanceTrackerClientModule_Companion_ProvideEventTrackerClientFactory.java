/*
 * Supplies the EventTrackerDataConsumer.ET2Client to Dagger by passing an ET2Proxy to
 * PerformanceTrackerClientModule.Companion.provideEventTrackerClient. The event tracker data
 * consumer factory takes a client of this type as its only input.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer;
import com.peltador.crossword.integrations.et2.client.ET2Proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideEventTrackerClientFactory implements Factory<EventTrackerDataConsumer.ET2Client> {
  private Provider<ET2Proxy> et2ProxyProvider;

  public PerformanceTrackerClientModule_Companion_ProvideEventTrackerClientFactory(
      Provider<ET2Proxy> et2ProxyProvider) {
    this.et2ProxyProvider = et2ProxyProvider;
  }

  @Override
  public EventTrackerDataConsumer.ET2Client get() {
    // Reads the proxy fresh on each call; whether it is shared depends on how its provider is
    // scoped.
    return proxyProvideEventTrackerClient(et2ProxyProvider.get());
  }

  public static EventTrackerDataConsumer.ET2Client proxyProvideEventTrackerClient(
      ET2Proxy et2Proxy) {
    // Fails with a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideEventTrackerClient(et2Proxy));
  }
}
