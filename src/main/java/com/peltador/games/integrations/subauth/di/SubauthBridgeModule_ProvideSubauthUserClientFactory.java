/*
 * Only null-checks the given SubauthUserClientImpl, throwing NullPointerException when it is null;
 * it returns nothing.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthUserClientFactory implements Provider {

  public static void provideSubauthUserClient(
      SubauthUserClientImpl subauthUserClientImpl) {
    subauthUserClientImpl.getClass();
  }
}
