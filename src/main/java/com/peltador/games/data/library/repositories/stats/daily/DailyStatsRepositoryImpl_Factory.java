/*
 * Builds a DailyStatsRepositoryImpl for Dagger from four providers: a stats DAO, a streak network
 * API, a subauth data provider and a coroutine dispatcher. The graph calls create once with the
 * four providers. Each later get call pulls one value from every provider and passes them to
 * newInstance, which calls the repository constructor directly. The factory keeps no repository,
 * so whether get hands out a shared instance depends on how the graph wraps this factory.
 */
package com.peltador.games.data.library.repositories.stats.daily;

import com.peltador.games.data.library.database.dao.StatsDao;
import com.peltador.games.data.library.networking.api.StreakNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyStatsRepositoryImpl_Factory implements Factory<DailyStatsRepositoryImpl> {
  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<StreakNetworkAPI> streakApiProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DailyStatsRepositoryImpl_Factory(Provider<StatsDao> statsDaoProvider,
      Provider<StreakNetworkAPI> streakApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.statsDaoProvider = statsDaoProvider;
    this.streakApiProvider = streakApiProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DailyStatsRepositoryImpl get() {
    // The providers are called in constructor-argument order. Each call may create a new
    // dependency or return a shared one, depending on the binding behind that provider.
    return newInstance(statsDaoProvider.get(), streakApiProvider.get(), subauthDataProvider.get(), ioDispatcherProvider.get());
  }

  public static DailyStatsRepositoryImpl_Factory create(Provider<StatsDao> statsDaoProvider,
      Provider<StreakNetworkAPI> streakApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DailyStatsRepositoryImpl_Factory(statsDaoProvider, streakApiProvider, subauthDataProvider, ioDispatcherProvider);
  }

  // Being static, this lets other generated code build the repository from values it already
  // holds, without a factory object.
  public static DailyStatsRepositoryImpl newInstance(StatsDao statsDao, StreakNetworkAPI streakApi,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher ioDispatcher) {
    return new DailyStatsRepositoryImpl(statsDao, streakApi, subauthDataProvider, ioDispatcher);
  }
}
