/*
 * Only null-checks its two arguments and returns nothing, so a null module or SubauthUserUI throws
 * NullPointerException.
 */
package com.peltador.subauth.ui.di;

import com.peltador.subauth.ui.SubauthUserUI;

import dagger.internal.Provider;

public abstract class SubauthAppClientModule_ProvideSubauthUserUIClientAPIFactory implements Provider {
  public static void provideSubauthUserUIClientAPI(SubauthAppClientModule module, SubauthUserUI subauthUserUI) {
    module.getClass();
    subauthUserUI.getClass();
  }
}
