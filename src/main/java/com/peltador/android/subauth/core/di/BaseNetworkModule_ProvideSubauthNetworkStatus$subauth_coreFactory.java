/*
 * Wraps the platform ConnectivityManager, fetched from the provider's context, in a
 * SubauthNetworkStatus.
 */
package com.peltador.android.subauth.core.di;

import android.net.ConnectivityManager;

import com.peltador.android.subauth.core.util.SubauthNetworkStatus;

import dagger.internal.Provider;

public abstract class BaseNetworkModule_ProvideSubauthNetworkStatus$subauth_coreFactory implements Provider {
  public static SubauthNetworkStatus provideSubauthNetworkStatus(BaseNetworkModule instance,
      SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    // "connectivity" is the platform name of the connectivity system service, the same value as
    // Context.CONNECTIVITY_SERVICE.
    Object systemService = ((SubauthDependencyProviderImpl) dependencyProvider).context.getSystemService("connectivity");
    // A null service fails here with NullPointerException, before the cast.
    systemService.getClass();
    ConnectivityManager manager = (ConnectivityManager) systemService;
    return new SubauthNetworkStatus(manager);
  }
}
