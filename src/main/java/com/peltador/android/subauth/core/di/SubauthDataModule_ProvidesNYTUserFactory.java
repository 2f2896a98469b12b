/*
 * Null-checks the module and the NYTUserImpl argument, then returns void without using either
 * further.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.nytuser.NYTUserImpl;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvidesNYTUserFactory implements Provider {
  public static void provideNYTUser(SubauthDataModule instance, NYTUserImpl nytUserImpl) {
    instance.getClass();
    nytUserImpl.getClass();
  }
}
