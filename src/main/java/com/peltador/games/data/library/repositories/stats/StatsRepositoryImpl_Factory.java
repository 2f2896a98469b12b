/*
 * Creates StatsRepositoryImpl for Dagger from a StatsDao, a StreakNetworkAPI, a subauth data
 * provider and a CoroutineDispatcher. Each is resolved from its provider only when get() runs and
 * is passed straight to the constructor through newInstance. No result is wrapped or cached.
 */
package com.peltador.games.data.library.repositories.stats;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StatsRepositoryImpl_Factory implements Factory<StatsRepositoryImpl> {
  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<StreakNetworkAPI> streakApiProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  // Supplies the dispatcher handed to the repository as ioDispatcher; the factory passes it on
  // without inspecting it.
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
    // Providers are resolved in constructor order on each call, and a fresh repository is built
    // every time because nothing is cached here.
    return newInstance(statsDaoProvider.get(), streakApiProvider.get(), subauthDataProvider.get(), ioDispatcherProvider.get());
  }

  public static StatsRepositoryImpl_Factory create(Provider<StatsDao> statsDaoProvider,
      Provider<StreakNetworkAPI> streakApiProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StatsRepositoryImpl_Factory(statsDaoProvider, streakApiProvider, subauthDataProvider, ioDispatcherProvider);
  }

  // Static path for building the repository from ready dependencies. get() shares it, so both
  // routes call the same constructor.
  public static StatsRepositoryImpl newInstance(StatsDao statsDao, StreakNetworkAPI streakApi,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher ioDispatcher) {
    return new StatsRepositoryImpl(statsDao, streakApi, subauthDataProvider, ioDispatcher);
  }
}
