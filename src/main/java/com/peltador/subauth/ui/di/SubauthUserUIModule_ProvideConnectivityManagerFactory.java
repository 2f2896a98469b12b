/*
 * Fetches the platform connectivity service through the module's context and returns it cast to
 * ConnectivityManager.
 */
package com.peltador.subauth.ui.di;

import android.net.ConnectivityManager;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideConnectivityManagerFactory implements Provider {
  public static ConnectivityManager provideConnectivityManager(SubauthUserUIModule instance) {
    // "connectivity" is the Android service name for ConnectivityManager. A null result fails at
    // the next line.
    Object systemService = instance.context.getSystemService("connectivity");
    systemService.getClass();
    return (ConnectivityManager) systemService;
  }
}
