/*
 * Supplies LeaderboardRepositoryImpl instances for dependency injection from four providers: a
 * SubauthDataProvider, a leaderboard network API, a leaderboard DAO and SharedPreferences. The
 * factory holds the providers from construction and queries them only inside get. get forwards the
 * resolved values to newInstance, so every get call builds a new repository object. The static
 * create and newInstance methods mirror the factory constructor and the repository constructor,
 * with the same parameter order.
 */
package com.peltador.crossword.data.library.repositories.leaderboard;

import android.content.SharedPreferences;

import com.peltador.games.data.library.database.dao.LeaderboardDao;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardRepositoryImpl_Factory implements Factory<LeaderboardRepositoryImpl> {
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
    // Queries the providers in declaration order, subauth first and preferences last, each time
    // get runs. A provider that throws aborts construction before the repository exists, and the
    // providers after it are never queried.
    return newInstance(subauthProvider.get(), leaderboardNetworkAPIProvider.get(), leaderboardDaoProvider.get(), preferencesProvider.get());
  }

  public static LeaderboardRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthProvider,
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<LeaderboardDao> leaderboardDaoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LeaderboardRepositoryImpl_Factory(subauthProvider, leaderboardNetworkAPIProvider, leaderboardDaoProvider, preferencesProvider);
  }

  /**
   * Takes already-resolved values, so a caller or test can build the repository without any
   * Provider wrappers.
   */
  public static LeaderboardRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      LeaderboardNetworkAPI leaderboardNetworkAPI, LeaderboardDao leaderboardDao,
      SharedPreferences preferences) {
    return new LeaderboardRepositoryImpl(subauthDataProvider, leaderboardNetworkAPI, leaderboardDao, preferences);
  }
}
