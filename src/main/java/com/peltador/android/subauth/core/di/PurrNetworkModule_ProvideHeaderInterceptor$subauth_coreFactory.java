/*
 * Builds a fresh PurrHeaderInterceptor after checking that the module and the dependency provider
 * are non-null.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderInterceptor;
import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderProvider;

import dagger.internal.Provider;

public abstract class PurrNetworkModule_ProvideHeaderInterceptor$subauth_coreFactory implements Provider {
  public static PurrHeaderInterceptor provideHeaderInterceptor(PurrNetworkModule instance,
      SubauthDependencyProvider dependencyProvider) {
    // getClass() serves as a null check; if either argument is null, NullPointerException is
    // thrown.
    instance.getClass();
    dependencyProvider.getClass();
    // The cast throws ClassCastException unless the provider is a SubauthDependencyProviderImpl.
    PurrHeaderProvider purrHeaderProvider = ((SubauthDependencyProviderImpl) dependencyProvider).purrHeaderProvider;
    return new PurrHeaderInterceptor();
  }
}
