/*
 * Only null-checks the given SubauthPurchaseClientImpl, throwing NullPointerException when it is
 * null; nothing is returned.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthPurchaseClientFactory implements Provider {

  public static void provideSubauthPurchaseClient(
      SubauthPurchaseClientImpl subauthPurchaseClientImpl) {
    subauthPurchaseClientImpl.getClass();
  }
}
