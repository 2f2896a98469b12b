/*
 * Builds PurrDirectiveOverrider instances for Dagger. get() takes an Application and a
 * SharedPreferences from the two providers stored at construction and passes them to newInstance,
 * which calls the constructor directly. create() is the static way to wrap a pair of providers.
 * Callers that already hold both values can call newInstance and skip the providers.
 */
package com.peltador.android.compliance.purr.directive;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrDirectiveOverrider_Factory implements Factory<PurrDirectiveOverrider> {
  private final Provider<Application> contextProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public PurrDirectiveOverrider_Factory(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PurrDirectiveOverrider get() {
    // Both providers are asked again on every call and this factory keeps no instance of its own,
    // so whether the same Application or SharedPreferences comes back depends on how those
    // providers behave.
    return newInstance(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static PurrDirectiveOverrider_Factory create(Provider<Application> contextProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new PurrDirectiveOverrider_Factory(contextProvider, sharedPrefsProvider);
  }

  public static PurrDirectiveOverrider newInstance(Application context,
      SharedPreferences sharedPrefs) {
    return new PurrDirectiveOverrider(context, sharedPrefs);
  }
}
