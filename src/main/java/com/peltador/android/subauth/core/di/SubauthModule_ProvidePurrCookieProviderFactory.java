package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvidePurrCookieProviderFactory implements Provider {
  /**
   * Builds a cookie provider that wraps the NYT cookie provider.
   */
  public static SubauthModule$providePurrCookieProvider$1 providePurrCookieProvider(SubauthModule instance,
      NYTCookieProvider nytCookieProvider) {
    // A new wrapper instance on every call.
    return new SubauthModule$providePurrCookieProvider$1(nytCookieProvider);
  }
}
