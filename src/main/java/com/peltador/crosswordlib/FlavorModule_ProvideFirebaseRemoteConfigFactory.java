/*
 * Supplies the FirebaseRemoteConfig instance: get() obtains the Application from
 * applicationProvider and passes it, with the FlavorModule, to the static
 * provideFirebaseRemoteConfig, which makes the module call.
 */
package com.peltador.crosswordlib;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private FlavorModule module;

  private Provider applicationProvider;

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module, (Application) applicationProvider.get());
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(FlavorModule instance,
      Application application) {
    // The module's result goes through checkNotNullFromProvides, so a null config fails here with
    // an exception instead of reaching injected classes.
    return (FirebaseRemoteConfig) Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig(application));
  }
}
