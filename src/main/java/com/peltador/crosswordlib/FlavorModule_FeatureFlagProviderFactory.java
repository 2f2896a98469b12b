/*
 * Obtains the FeatureFlagProvider from FlavorModule.featureFlagProvider, passing it Firebase
 * Remote Config, a raw RxJava Observer and a raw DataStore. The landing page String factories in
 * this package take this FeatureFlagProvider as their input.
 */
package com.peltador.crosswordlib;

import androidx.datastore.core.DataStore;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorModule_FeatureFlagProviderFactory implements Factory<FeatureFlagProvider> {
  private FlavorModule module;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<Observer> observerProvider;

  private Provider<DataStore> storeProvider;

  @Override
  public FeatureFlagProvider get() {
    return proxyFeatureFlagProvider(module, firebaseRemoteConfigProvider.get(), observerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagProvider proxyFeatureFlagProvider(FlavorModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig, Observer observer, DataStore store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches consumers; the cast restores the specific type after the generic check.
    return (FeatureFlagProvider) Preconditions.checkNotNullFromProvides(instance.featureFlagProvider(firebaseRemoteConfig, observer, store));
  }
}
