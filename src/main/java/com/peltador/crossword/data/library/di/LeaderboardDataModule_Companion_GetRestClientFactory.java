/*
 * Turns the Retrofit instance into a LeaderboardNetworkAPI by calling getRestClient on
 * LeaderboardDataModule's companion object and checking that the result is not null.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;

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
public final class LeaderboardDataModule_Companion_GetRestClientFactory implements Factory<LeaderboardNetworkAPI> {
  private final Provider<Retrofit> restAdapterProvider;

  public LeaderboardDataModule_Companion_GetRestClientFactory(
      Provider<Retrofit> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public LeaderboardNetworkAPI get() {
    // Retrofit is fetched on each call, so every get() runs the companion method again on whatever
    // instance the provider returns.
    return getRestClient(restAdapterProvider.get());
  }

  public static LeaderboardDataModule_Companion_GetRestClientFactory create(
      Provider<Retrofit> restAdapterProvider) {
    return new LeaderboardDataModule_Companion_GetRestClientFactory(restAdapterProvider);
  }

  public static LeaderboardNetworkAPI getRestClient(Retrofit restAdapter) {
    // A null from the companion method becomes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(LeaderboardDataModule.Companion.getRestClient(restAdapter));
  }
}
