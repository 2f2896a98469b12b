/*
 * Dagger factory for NetworkStatus: get takes the Application from its provider and hands it to
 * newInstance.
 */
package com.peltador.xwords.hybrid.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
  private javax.inject.Provider<Application> applicationProvider;

  @Override
  public NetworkStatus get() {
    return newInstance(applicationProvider.get());
  }

  // Nothing is cached, so every call, whether through get or directly, constructs a new
  // NetworkStatus.
  public static NetworkStatus newInstance(Application application) {
    return new NetworkStatus(application);
  }
}
