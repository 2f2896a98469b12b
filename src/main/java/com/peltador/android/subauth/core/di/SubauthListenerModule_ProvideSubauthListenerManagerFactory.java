/*
 * Returns a brand-new SubauthListenerManager on each call; the method takes no inputs at all.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

import dagger.internal.Provider;

public abstract class SubauthListenerModule_ProvideSubauthListenerManagerFactory implements Provider {
  public static SubauthListenerManager provideSubauthListenerManager() {
    return new SubauthListenerManager();
  }
}
