/*
 * Provides a PostAuthOfferConfig by passing Firebase Remote Config, a Gson instance and an
 * AbraManager to PostAuthOfferModule.providePostAuthOfferConfig. Each get call reads all three
 * providers and null-checks the module's result.
 */
package com.peltador.crossword.features.postoffer.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.peltador.android.abra.AbraManager;
import com.peltador.crossword.features.postoffer.ui.model.PostAuthOfferConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostAuthOfferModule_ProvidePostOfferConfigFactory implements Factory<PostAuthOfferConfig> {
  private PostAuthOfferModule module;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AbraManager> managerProvider;

  /**
   * Delegates to the module's providePostAuthOfferConfig; a null return is turned into a Dagger
   * provision failure instead of being handed on.
   */
  public static PostAuthOfferConfig providePostOfferConfig(PostAuthOfferModule instance,
      FirebaseRemoteConfig remoteConfig, Gson gson, AbraManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePostAuthOfferConfig(remoteConfig, gson, manager));
  }

  @Override
  public PostAuthOfferConfig get() {
    // The three providers are read in the order remote config, Gson, manager, matching the module
    // method's parameters.
    return providePostOfferConfig(module, remoteConfigProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
