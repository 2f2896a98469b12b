/*
 * Assembles a DeleteRepository through the module's provideDeleteRepository. Its twelve inputs are
 * a Scheduler, SharedPreferences, a LegacyProgressRepository, seven DAO types, a ClueImageLoader
 * and a ClueTextParser. get resolves every provider in field order and passes the values, with the
 * stored module, to the static method. That method throws NullPointerException if the module
 * returns null, so a constructed repository is always non-null.
 */
package com.peltador.crosswordlib.di.module;

import android.content.SharedPreferences;

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao;
import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao;
import com.peltador.games.data.library.database.dao.LeaderboardDao;
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository;
import com.peltador.crossword.data.library.database.dao.StatsDao;
import com.peltador.crossword.data.library.images.clues.ClueImageLoader;
import com.peltador.crossword.data.library.repositories.delete.DeleteRepository;
import com.peltador.games.data.library.xwdgame.ClueTextParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideDeleteRepositoryFactory implements Factory<DeleteRepository> {

  private RepositoryModule module;

  /**
   * This Scheduler is the RxJava 2 type from io.reactivex, not the CoroutineDispatcher that the
   * packs and stats repositories in this package take.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<CommitLogDao> commitLogDaoProvider;

  private Provider<LegacyProgressRepository> legacyProgressRepositoryProvider;

  private Provider<GameStateDao> gameStateDaoProvider;

  private Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private Provider<GoldStarDayDao> goldStarDayDaoProvider;

  private Provider<StatsDao> statsDaoProvider;

  /**
   * LeaderboardDao comes from the games data package, while the other DAOs come from the crossword
   * data package.
   */
  private Provider<LeaderboardDao> leaderboardDaoProvider;

  private Provider<ActivePuzzlesDao> activePuzzlesDaoProvider;

  private Provider<ClueImageLoader> clueImageLoaderProvider;

  private Provider<ClueTextParser> clueTextParserProvider;

  public static DeleteRepository provideDeleteRepository(
      RepositoryModule instance, Scheduler scheduler, SharedPreferences preferences,
      CommitLogDao commitLogDao, LegacyProgressRepository legacyProgressRepository,
      GameStateDao gameStateDao, GameDatabaseDao gameDatabaseDao, GoldStarDayDao goldStarDayDao,
      StatsDao statsDao, LeaderboardDao leaderboardDao, ActivePuzzlesDao activePuzzlesDao,
      ClueImageLoader clueImageLoader, ClueTextParser clueTextParser) {
    // The arguments are positional and must follow the parameter order of provideDeleteRepository
    // exactly.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteRepository(scheduler, preferences, commitLogDao, legacyProgressRepository, gameStateDao, gameDatabaseDao, goldStarDayDao, statsDao, leaderboardDao, activePuzzlesDao, clueImageLoader, clueTextParser));
  }

  @Override
  public DeleteRepository get() {
    // Every provider is resolved before the module method runs, so a provider that throws aborts
    // the call and no DeleteRepository is returned.
    return provideDeleteRepository(module, schedulerProvider.get(), preferencesProvider.get(), commitLogDaoProvider.get(), legacyProgressRepositoryProvider.get(), gameStateDaoProvider.get(), gameDatabaseDaoProvider.get(), goldStarDayDaoProvider.get(), statsDaoProvider.get(), leaderboardDaoProvider.get(), activePuzzlesDaoProvider.get(), clueImageLoaderProvider.get(), clueTextParserProvider.get());
  }
}
