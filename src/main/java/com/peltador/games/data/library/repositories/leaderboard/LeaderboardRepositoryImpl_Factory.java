/*
 * Builds a LeaderboardRepositoryImpl for Dagger from a subauth data provider, the leaderboard
 * network API, a LeaderboardDao and SharedPreferences, each pulled from its provider when get()
 * runs. get() passes the four values to newInstance, which calls the repository constructor
 * directly. Unlike the module factories, no Preconditions call wraps the result, since a
 * constructor expression cannot yield null.
 */
package com.peltador.games.data.library.repositories.leaderboard;

import android.content.SharedPreferences;

import com.peltador.games.data.library.database.dao.LeaderboardDao;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeaderboardRepositoryImpl_Factory implements Factory<LeaderboardRepositoryImpl> {
  // Providers are kept unresolved, so the repository's dependencies are looked up only when get()
  // is called.
  private final Provider<SubauthDataProvider> subauthProvider;

  private final Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider;

  private final Provider<LeaderboardDao> leaderboardDaoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LeaderboardRepositoryImpl_Factory(Provider<SubauthDataProvider> subauthProvider,
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<LeaderboardDao> leaderboardDaoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.subauthProvider = subauthProvider;
    this.leaderboardNetworkAPIProvider = leaderboardNetworkAPIProvider;
    this.leaderboardDaoProvider = leaderboardDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeaderboardRepositoryImpl get() {
    // The factory keeps no instance, so every call reaches the constructor and yields a new
    // repository object.
    return newInstance(subauthProvider.get(), leaderboardNetworkAPIProvider.get(), leaderboardDaoProvider.get(), preferencesProvider.get());
  }

  public static LeaderboardRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthProvider,
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<LeaderboardDao> leaderboardDaoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LeaderboardRepositoryImpl_Factory(subauthProvider, leaderboardNetworkAPIProvider, leaderboardDaoProvider, preferencesProvider);
  }

  // Parameter order mirrors the LeaderboardRepositoryImpl constructor. Because the four types all
  // differ, a mismatch fails to compile rather than passing a wrong value.
  public static LeaderboardRepositoryImpl newInstance(SubauthDataProvider subauthProvider,
      LeaderboardNetworkAPI leaderboardNetworkAPI, LeaderboardDao leaderboardDao,
      SharedPreferences preferences) {
    return new LeaderboardRepositoryImpl(subauthProvider, leaderboardNetworkAPI, leaderboardDao, preferences);
  }
}
