/*
 * Wraps the given ConnectivityManager in a new BasicNetworkStatus. The component caches the
 * result, so the login and account delete view models share one instance.
 */
package com.peltador.subauth.ui.di;

import android.net.ConnectivityManager;

import com.peltador.android.internal.common.network.BasicNetworkStatus;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideLireNetworkStatusFactory implements Provider {
  public static BasicNetworkStatus provideLireNetworkStatus(SubauthUserUIModule instance,
      ConnectivityManager connectivityManager) {
    instance.getClass();
    connectivityManager.getClass();
    return new BasicNetworkStatus(connectivityManager);
  }
}
