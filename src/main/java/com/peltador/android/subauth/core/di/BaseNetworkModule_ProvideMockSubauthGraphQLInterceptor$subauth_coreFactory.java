/*
 * Combines the two mock factories into one MockSubauthGraphQLInterceptor; the module instance is
 * only null-checked and otherwise unused.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.devsettings.MockSubauthGraphQLFactory;
import com.peltador.android.subauth.core.devsettings.purr.MockPurrGraphQLFactory;
import com.peltador.android.subauth.core.purr.network.mock.MockSubauthGraphQLInterceptor;

import dagger.internal.Provider;

public abstract class BaseNetworkModule_ProvideMockSubauthGraphQLInterceptor$subauth_coreFactory implements Provider {
  public static MockSubauthGraphQLInterceptor provideMockSubauthGraphQLInterceptor(
      BaseNetworkModule instance, MockPurrGraphQLFactory purrGraphQLFactory,
      MockSubauthGraphQLFactory subauthGraphQLFactory) {
    // Each argument is null-checked up front, so a missing factory fails here rather than inside
    // the interceptor.
    instance.getClass();
    purrGraphQLFactory.getClass();
    subauthGraphQLFactory.getClass();
    return new MockSubauthGraphQLInterceptor(purrGraphQLFactory, subauthGraphQLFactory);
  }
}
