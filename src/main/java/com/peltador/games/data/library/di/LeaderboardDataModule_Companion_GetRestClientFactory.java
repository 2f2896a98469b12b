/*
 * Provides a LeaderboardNetworkAPI by handing the Retrofit instance from its single provider to
 * LeaderboardDataModule.Companion.getRestClient and returning the result through Preconditions.e.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeaderboardDataModule_Companion_GetRestClientFactory implements Factory<LeaderboardNetworkAPI> {
  private final Provider<Retrofit> restAdapterProvider;

  public LeaderboardDataModule_Companion_GetRestClientFactory(
      Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public LeaderboardNetworkAPI get() {
    // Retrofit is resolved and the module method runs again on every call, because the factory
    // caches nothing.
    return getRestClient(restAdapterProvider.get());
  }

  public static LeaderboardDataModule_Companion_GetRestClientFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new LeaderboardDataModule_Companion_GetRestClientFactory(restAdapterProvider);
  }

  // Lets callers that already hold a Retrofit build the client directly. get() routes through
  // here, so both paths share the same wrapping.
  public static LeaderboardNetworkAPI getRestClient(Retrofit restAdapter) {
    return Preconditions.e(LeaderboardDataModule.Companion.getRestClient(restAdapter));
  }
}
