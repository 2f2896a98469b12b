/*
 * Supplies the public REST endpoint URL as a String from EndpointModule.provideEndpointUrl, given
 * the Application and the puzzle preferences. get() resolves the Application first and then the
 * preferences, and the static proxy calls the module and rejects null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EndpointModule_ProvidePublicRestEndpointFactory implements Factory<String> {
  private EndpointModule module;

  private Provider<Application> applicationProvider;

  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  @Override
  public String get() {
    // Both inputs are fetched again on each call, so no URL is cached here.
    return proxyProvidePublicRestEndpoint(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static String proxyProvidePublicRestEndpoint(EndpointModule instance,
      Application application, CrosswordPuzzlePreferences preferences) {
    // A null URL from provideEndpointUrl throws NullPointerException.
    return (String) Preconditions.checkNotNullFromProvides(instance.provideEndpointUrl(application, preferences));
  }
}
