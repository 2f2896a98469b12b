/*
 * Wraps the given NYTCookieProvider in a new AuthHeaderInterceptor, passing the fixed value 1
 * ahead of it as the first constructor argument.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.Provider;

import unnamed.AuthHeaderInterceptor;

public abstract class SubauthModule_ProvideNYTCookieInterceptor$subauth_coreFactory implements Provider {
  public static AuthHeaderInterceptor provideNYTCookieInterceptor$subauth_core(
      SubauthModule instance, NYTCookieProvider cookieProvider) {
    return new AuthHeaderInterceptor(1, cookieProvider);
  }
}
