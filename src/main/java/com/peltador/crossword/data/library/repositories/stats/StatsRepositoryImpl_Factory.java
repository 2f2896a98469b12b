/*
 * Supplies StatsRepositoryImpl to Dagger from four providers: the stats DAO, the streak network
 * API, the subauth data provider and a coroutine dispatcher. create stores the providers, get
 * resolves all four in declaration order each time it is called, and newInstance hands the values
 * to the repository constructor. Unlike the other factories in this package, it also takes a
 * kotlinx CoroutineDispatcher, named for I/O work.
 */
package com.peltador.crossword.data.library.repositories.stats;

import com.peltador.crossword.data.library.database.dao.StatsDao;
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatsRepositoryImpl_Factory implements Factory<StatsRepositoryImpl> {
  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<StreakNetworkAPI> streakApiProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  // The type accepts any CoroutineDispatcher; only the ioDispatcher naming, not the type, ties it
  // to I/O, so the binding that supplies it decides which dispatcher arrives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StatsRepositoryImpl_Factory(Provider<StatsDao> statsDaoProvider,
      Provider<StreakNetworkAPI> streakApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.statsDaoProvider = statsDaoProvider;
    this.streakApiProvider = streakApiProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StatsRepositoryImpl get() {
    // All four providers are queried in constructor parameter order, and a new repository is
    // returned on every call.
    return newInstance(statsDaoProvider.get(), streakApiProvider.get(), subauthDataProvider.get(), ioDispatcherProvider.get());
  }

  public static StatsRepositoryImpl_Factory create(Provider<StatsDao> statsDaoProvider,
      Provider<StreakNetworkAPI> streakApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StatsRepositoryImpl_Factory(statsDaoProvider, streakApiProvider, subauthDataProvider, ioDispatcherProvider);
  }

  public static StatsRepositoryImpl newInstance(StatsDao statsDao, StreakNetworkAPI streakApi,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher ioDispatcher) {
    return new StatsRepositoryImpl(statsDao, streakApi, subauthDataProvider, ioDispatcher);
  }
}
