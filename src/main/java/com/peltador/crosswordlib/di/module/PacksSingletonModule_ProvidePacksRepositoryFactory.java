/*
 * Assembles a PacksRepository from a GameDatabaseDao, a GameStateDao, a SubauthRxJavaClient and a
 * CoroutineDispatcher through the module's providePacksRepository. get resolves the four providers
 * in that order and passes them, with the stored module, to the static method, which rejects a
 * null repository.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.repositories.packs.PacksRepository;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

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
public final class PacksSingletonModule_ProvidePacksRepositoryFactory implements Factory<PacksRepository> {

  private PacksSingletonModule module;

  private Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private Provider<GameStateDao> gameStateDaoProvider;

  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Callers that already hold all four dependencies can call this static method directly and skip
   * the providers.
   */
  public static PacksRepository providePacksRepository(
      PacksSingletonModule instance, GameDatabaseDao gameDatabaseDao, GameStateDao gameStateDao,
      SubauthRxJavaClient client, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providePacksRepository(gameDatabaseDao, gameStateDao, client, dispatcher));
  }

  @Override
  public PacksRepository get() {
    // Each get call asks every provider again, and the binding scopes decide whether that yields
    // new or shared objects.
    return providePacksRepository(module, gameDatabaseDaoProvider.get(), gameStateDaoProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }
}
