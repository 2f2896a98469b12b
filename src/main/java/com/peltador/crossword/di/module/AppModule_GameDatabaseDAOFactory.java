/*
 * Dagger Factory around AppModule.gameDatabaseDAO. Each get() fetches a Gson from its provider,
 * passes it to the module and returns a new GameDatabaseDAO, throwing a NullPointerException if
 * the module returned null.
 */
package com.peltador.crossword.di.module;

import com.google.gson.Gson;
import com.peltador.crossword.db.GameDatabaseDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GameDatabaseDAOFactory implements Factory<GameDatabaseDAO> {
    public static Factory<GameDatabaseDAO> create(AppModule module, Provider<Gson> gsonProvider)  {
        return new AppModule_GameDatabaseDAOFactory(module, gsonProvider);
    }

    @Override
    public GameDatabaseDAO get() {  
      return Preconditions.checkNotNull(
          module.gameDatabaseDAO(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final AppModule module;
    private final Provider<Gson> gsonProvider;

    public AppModule_GameDatabaseDAOFactory(AppModule module, Provider<Gson> gsonProvider) {
        // These assert-based null checks run only with assertions enabled; otherwise a null
        // provider fails at get().
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }
}
