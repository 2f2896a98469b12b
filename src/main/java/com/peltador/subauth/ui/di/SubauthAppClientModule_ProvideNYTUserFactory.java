/*
 * Returns the NYTUser held by the Subauth core component. A null module or subauth throws
 * NullPointerException before the lookup.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.setup.Subauth;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthAppClientModule_ProvideNYTUserFactory implements Provider {
  public static NYTUser provideNYTUser(SubauthAppClientModule module, Subauth subauth) {
    module.getClass();
    subauth.getClass();
    NYTUser user = subauth.subauthComponent.nytUser();
    Preconditions.c(user);
    return user;
  }
}
