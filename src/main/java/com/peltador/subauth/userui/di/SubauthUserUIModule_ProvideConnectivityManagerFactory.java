/*
 * Supplies the ConnectivityManager from SubauthUserUIModule and turns a null result into an error.
 */
package com.peltador.subauth.userui.di;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private SubauthUserUIModule module;

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static ConnectivityManager provideConnectivityManager(SubauthUserUIModule instance) {
    // Throws NullPointerException if the module's provideConnectivityManager() returns null. The
    // component calls this static method directly and caches the result itself.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
