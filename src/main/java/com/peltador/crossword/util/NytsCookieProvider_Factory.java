/*
 * Dagger factory that makes a new NytsCookieProvider on each get. It takes the ECommManager from
 * its provider at that moment, not when the factory is built.
 */
package com.peltador.crossword.util;

import com.peltador.android.ecomm.ECommManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NytsCookieProvider_Factory implements Factory<NytsCookieProvider> {
  private final Provider<ECommManager> eCommManagerProvider;

  public NytsCookieProvider_Factory(Provider<ECommManager> eCommManagerProvider) {
    // This null check runs only when Java assertions are turned on.
    assert eCommManagerProvider != null;
    this.eCommManagerProvider = eCommManagerProvider;
  }

  @Override
  public NytsCookieProvider get() {
    return new NytsCookieProvider(eCommManagerProvider.get());
  }

  public static Factory<NytsCookieProvider> create(Provider<ECommManager> eCommManagerProvider) {
    return new NytsCookieProvider_Factory(eCommManagerProvider);
  }
}
