/*
 * Builds the packs repository from the game and crossword-progress DAOs, the Subauth client
 * wrapped in a SwitchLambda, and the IO scheduler, returning a PacksRepositoryImpl.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.data.library.database.dao.CrosswordProgressDao;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.repositories.packs.PacksRepositoryImpl;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.Provider;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import unnamed.SwitchLambda;

public abstract class PacksSingletonModule_ProvidePacksRepositoryFactory implements Provider {
  public static PacksRepositoryImpl providePacksRepository(PacksSingletonModule module,
      GameDatabaseDao gameDatabaseDao, CrosswordProgressDao crosswordProgressDao,
      SubauthRxJavaClient subauthRxJavaClient, DefaultIoScheduler ioScheduler) {
    module.getClass();
    gameDatabaseDao.getClass();
    crosswordProgressDao.getClass();
    subauthRxJavaClient.getClass();
    // The client is not passed directly but inside SwitchLambda(25, client); the scheduler is the
    // only argument without a getClass() null check.
    return new PacksRepositoryImpl(gameDatabaseDao, crosswordProgressDao,
        new SwitchLambda(25, subauthRxJavaClient), ioScheduler);
  }
}
