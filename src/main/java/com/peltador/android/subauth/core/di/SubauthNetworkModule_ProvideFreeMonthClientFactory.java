/*
 * Returns a new FreeMonthClientImpl built with its no-argument constructor. Its setup therefore
 * depends only on that class and on none of the values passed to this method.
 */
package com.peltador.android.subauth.core.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.freemonth.FreeMonthClientImpl;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideFreeMonthClientFactory implements Provider {
  public static FreeMonthClientImpl provideFreeMonthClient(SubauthNetworkModule instance,
      ApolloClient apolloClient, SubauthNetworkStatus networkStatus,
      SubauthListenerManager subauthListenerManager, SubauthDependencyProvider deps) {
    return new FreeMonthClientImpl();
  }
}
