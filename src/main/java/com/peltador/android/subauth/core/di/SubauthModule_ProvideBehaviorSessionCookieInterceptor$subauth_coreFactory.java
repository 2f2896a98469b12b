/*
 * Builds a CookieInterceptor around the cookie provider, which must actually be a CookieMonster,
 * and passes 1 as the second constructor argument.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.auth.cookies.CookieMonster;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.Provider;

import unnamed.CookieInterceptor;

public abstract class SubauthModule_ProvideBehaviorSessionCookieInterceptor$subauth_coreFactory implements Provider {
  public static CookieInterceptor provideBehaviorSessionCookieInterceptor(SubauthModule instance,
      NYTCookieProvider nytCookieProvider) {
    instance.getClass();
    nytCookieProvider.getClass();
    // A provider of any other type throws ClassCastException here.
    CookieMonster monster = (CookieMonster) nytCookieProvider;
    return new CookieInterceptor(monster, 1);
  }
}
