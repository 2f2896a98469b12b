/*
 * Produces the BasicNetworkStatus by handing a ConnectivityManager to the module's
 * provideNetworkStatus method.
 */
package com.peltador.subauth.userui.di;

import android.net.ConnectivityManager;

import com.peltador.android.internal.common.network.BasicNetworkStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideLireNetworkStatusFactory implements Factory<BasicNetworkStatus> {
  private SubauthUserUIModule module;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  @Override
  public BasicNetworkStatus get() {
    // Each get() does a fresh ConnectivityManager lookup and a fresh module call. The component
    // skips this path and calls the static method with its cached ConnectivityManager.
    return provideLireNetworkStatus(module, connectivityManagerProvider.get());
  }

  public static BasicNetworkStatus provideLireNetworkStatus(SubauthUserUIModule instance,
      ConnectivityManager connectivityManager) {
    // A null status from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatus(connectivityManager));
  }
}
