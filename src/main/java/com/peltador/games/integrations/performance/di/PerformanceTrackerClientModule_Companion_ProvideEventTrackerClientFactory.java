/*
 * Adapts the ET2Proxy into an ET2ClientImpl, throwing NullPointerException through getClass() if
 * the proxy is null; each call builds a new client.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.games.integrations.et2.client.ET2Proxy;
import com.peltador.games.integrations.performance.ET2ClientImpl;

import dagger.internal.Provider;

public abstract class PerformanceTrackerClientModule_Companion_ProvideEventTrackerClientFactory implements Provider {
  public static ET2ClientImpl provideEventTrackerClient(ET2Proxy eventTrackerProxy) {
    eventTrackerProxy.getClass();
    return new ET2ClientImpl(eventTrackerProxy);
  }
}
