/*
 * Builds a ConnectionsRouteFactory from a Context and a boolean flag. get() pulls both values from
 * their providers and calls the constructor through newInstance.
 */
package com.peltador.crosswordlib.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionsRouteFactory_Factory implements Factory<ConnectionsRouteFactory> {
  private Provider<Context> contextProvider;

  /**
   * Supplies the flag as a boxed Boolean, and get() unboxes it.
   */
  private Provider<Boolean> hybridConnectionsProvider;

  public ConnectionsRouteFactory_Factory(Provider<Context> contextProvider,
      Provider<Boolean> hybridConnectionsProvider) {
    this.contextProvider = contextProvider;
    this.hybridConnectionsProvider = hybridConnectionsProvider;
  }

  /**
   * Takes a primitive boolean, so a caller using this method directly cannot pass null.
   */
  public static ConnectionsRouteFactory newInstance(Context context, boolean hybridConnections) {
    return new ConnectionsRouteFactory(context, hybridConnections);
  }

  @Override
  public ConnectionsRouteFactory get() {
    // Unboxing happens here. A null Boolean from the provider would throw NullPointerException
    // before the route factory is built.
    return newInstance(contextProvider.get(), hybridConnectionsProvider.get());
  }
}
