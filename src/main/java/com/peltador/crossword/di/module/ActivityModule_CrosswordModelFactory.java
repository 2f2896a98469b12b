/*
 * Adapts ActivityModule.crosswordModel to Dagger's Factory interface. The constructor stores the
 * module and seven providers. Each get() asks every provider for a value, in the parameter order
 * crosswordModel expects, hands them to the module and rejects a null result. Nothing is cached
 * here, so every get() builds a new CrosswordManager.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.service.GameNetworkDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_CrosswordModelFactory implements Factory<CrosswordManager> {
    /**
     * Forwards to the constructor with the same argument order and adds no checks beyond the
     * asserts there.
     */
    public static Factory<CrosswordManager> create(ActivityModule module,
        Provider<GameNetworkDAO> gameNetworkDAOProvider,
        Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
        Provider<ECommClient> eCommClientProvider,
        Provider<GameStateDao> gameStateDaoProvider,
        Provider<LegacyGameProgressDAO> legacyGameProgressDAOProvider,
        Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
        Provider<AppEntitlements> appEntitlementsProvider)  {
        return new ActivityModule_CrosswordModelFactory(module, gameNetworkDAOProvider, gameDatabaseDAOProvider, eCommClientProvider, gameStateDaoProvider, legacyGameProgressDAOProvider, crosswordPuzzlePreferencesProvider, appEntitlementsProvider);
    }

    @Override
    public CrosswordManager get() {  
      // Java evaluates the providers left to right, so dependencies are built in the order listed.
      // If crosswordModel returns null, Preconditions.checkNotNull throws a NullPointerException
      // carrying the message shown, so the failure surfaces here rather than at the injection
      // site.
      return Preconditions.checkNotNull(
          module.crosswordModel(gameNetworkDAOProvider.get(), gameDatabaseDAOProvider.get(), eCommClientProvider.get(), gameStateDaoProvider.get(), legacyGameProgressDAOProvider.get(), crosswordPuzzlePreferencesProvider.get(), appEntitlementsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Assigned once in the constructor and final, so one factory instance builds from the same
     * module and providers for its whole life.
     */
    private final ActivityModule module;
    private final Provider<GameNetworkDAO> gameNetworkDAOProvider;
    private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;
    private final Provider<ECommClient> eCommClientProvider;
    private final Provider<GameStateDao> gameStateDaoProvider;
    private final Provider<LegacyGameProgressDAO> legacyGameProgressDAOProvider;
    private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;
    private final Provider<AppEntitlements> appEntitlementsProvider;

    public ActivityModule_CrosswordModelFactory(ActivityModule module, Provider<GameNetworkDAO> gameNetworkDAOProvider, Provider<GameDatabaseDAO> gameDatabaseDAOProvider, Provider<ECommClient> eCommClientProvider, Provider<GameStateDao> gameStateDaoProvider, Provider<LegacyGameProgressDAO> legacyGameProgressDAOProvider, Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider, Provider<AppEntitlements> appEntitlementsProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them a null module
        // or provider is stored silently and fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert gameNetworkDAOProvider != null;
        this.gameNetworkDAOProvider = gameNetworkDAOProvider;
        assert gameDatabaseDAOProvider != null;
        this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
        assert eCommClientProvider != null;
        this.eCommClientProvider = eCommClientProvider;
        assert gameStateDaoProvider != null;
        this.gameStateDaoProvider = gameStateDaoProvider;
        assert legacyGameProgressDAOProvider != null;
        this.legacyGameProgressDAOProvider = legacyGameProgressDAOProvider;
        assert crosswordPuzzlePreferencesProvider != null;
        this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
        assert appEntitlementsProvider != null;
        this.appEntitlementsProvider = appEntitlementsProvider;
    }
}
