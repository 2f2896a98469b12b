/*
 * Builds a FirebaseSubscriptionRemoteConfig from four dependencies: a Gson, a
 * FirebaseRemoteConfig, AppPreferences and the Application. get() pulls one value from each
 * Provider and passes them to newInstance, which only calls the constructor.
 */
package com.peltador.crossword.integrations.subauth.firebase;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseSubscriptionRemoteConfig_Factory implements Factory<FirebaseSubscriptionRemoteConfig> {
  private Provider<Gson> gsonProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<Application> applicationProvider;

  @Override
  public FirebaseSubscriptionRemoteConfig get() {
    // The factory keeps no cached result, so each get() call reads all four providers again and
    // constructs a new FirebaseSubscriptionRemoteConfig.
    return newInstance(gsonProvider.get(), remoteConfigProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }

  public static FirebaseSubscriptionRemoteConfig newInstance(Gson gson,
      FirebaseRemoteConfig remoteConfig, AppPreferences preferences, Application application) {
    return new FirebaseSubscriptionRemoteConfig(gson, remoteConfig, preferences, application);
  }
}
