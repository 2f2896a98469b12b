/*
 * Supplies SharedPreferences by giving the Application from applicationProvider to
 * AppModule.provideSharedPreferences, and the static proxy makes the call and refuses a null
 * result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private AppModule module;

  private Provider<Application> applicationProvider;

  @Override
  public SharedPreferences get() {
    // The Application is looked up on each call, and this class caches no SharedPreferences
    // instance.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance,
      Application application) {
    // A null preferences object becomes an immediate NullPointerException.
    return (SharedPreferences) Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
