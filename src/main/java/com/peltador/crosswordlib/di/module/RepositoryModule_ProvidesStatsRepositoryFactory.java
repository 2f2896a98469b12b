/*
 * Builds a StatsRepository from a StatsDao, a StreakNetworkAPI, a SubauthDataProvider and a
 * CoroutineDispatcher through the module's provideStatsRepository. get resolves the four providers
 * on every call and delegates to the static method, which throws NullPointerException if the
 * module yields null.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.database.dao.StatsDao;
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.crossword.data.library.repositories.stats.StatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvidesStatsRepositoryFactory implements Factory<StatsRepository> {

  private RepositoryModule module;

  private Provider<StatsDao> statsDaoProvider;

  private Provider<StreakNetworkAPI> streakNetworkApiProvider;

  /**
   * Holds a Provider of SubauthDataProvider, and in get the call subauthDataProvider.get() yields
   * the data provider that is passed on.
   */
  private Provider<SubauthDataProvider> subauthDataProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public static StatsRepository provideStatsRepository(
      RepositoryModule instance, StatsDao statsDao, StreakNetworkAPI streakNetworkApi,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher dispatcher) {
    // The dispatcher is passed through unchanged, and the factory does no threading itself.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsRepository(statsDao, streakNetworkApi, subauthDataProvider, dispatcher));
  }

  @Override
  public StatsRepository get() {
    return provideStatsRepository(module, statsDaoProvider.get(), streakNetworkApiProvider.get(), subauthDataProvider.get(), dispatcherProvider.get());
  }
}
