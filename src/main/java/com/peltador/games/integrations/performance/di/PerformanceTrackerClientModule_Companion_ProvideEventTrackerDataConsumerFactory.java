/*
 * Wraps an ET2Client in a new EventTrackerDataConsumer on each call, with getClass() rejecting a
 * null client by throwing NullPointerException.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer;

import dagger.internal.Provider;

public abstract class PerformanceTrackerClientModule_Companion_ProvideEventTrackerDataConsumerFactory implements Provider {
  public static EventTrackerDataConsumer provideEventTrackerDataConsumer(
      EventTrackerDataConsumer.ET2Client eventTrackerClient) {
    eventTrackerClient.getClass();
    return new EventTrackerDataConsumer(eventTrackerClient);
  }
}
