/*
 * Has a void return and an empty body, so a call ends at once and leaves both its arguments as
 * they were.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideUserDetailsProviderFactory implements Provider {
  public static void validateUserDetailsManager(SubauthModule instance,
      UserDetailsManager userDetailsManager) {
  }
}
