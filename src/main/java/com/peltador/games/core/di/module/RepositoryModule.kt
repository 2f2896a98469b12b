/*
 * Binds the repositories and helpers that game data code takes from the app-wide component. The
 * delete repository is a singleton over every DAO, the default preferences, both stats data
 * stores, the I/O scheduler and the clue helpers; the streak calculators and the theme repository
 * are unscoped, so each injection gets a fresh one. Data stores are told apart by their type
 * argument: DataStore of PlayerStatsEntity, of GamesStatsBadgesEntity and of Preferences are three
 * separate bindings.
 */
package com.peltador.games.core.di.module

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.clues.CoilClueImageLoader
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao
import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.repositories.delete.DeleteRepository
import com.peltador.games.data.library.repositories.delete.DeleteRepositoryImpl
import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.peltador.games.core.di.IoThreadScheduler
import io.reactivex.Scheduler
import javax.inject.Singleton

/**
 * A class module, so Dagger creates an instance to call these methods on. In
 * provideDeleteRepository the constructor arguments are positional and not in the parameter order
 * (the clue helpers come before the leaderboard and active puzzle DAOs), so a new dependency must
 * be placed by DeleteRepositoryImpl's constructor, not by this list.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * One shared instance over every DAO, the preferences, the data stores and the clue image and
     * text helpers, so a delete can reach all stored puzzle data at once.
     */
    @Provides
    @Singleton
    fun provideDeleteRepository(
        @IoThreadScheduler scheduler: Scheduler,
        pref: SharedPreferences,
        gameDatabaseDao: GameDatabaseDao,
        leaderboardDao: LeaderboardDao,
        activePuzzlesDao: ActivePuzzlesDao,
        coilClueImageLoader: CoilClueImageLoader,
        clueTextParser: DefaultClueTextParser,
        spellingbeeProgressDao: SpellingbeeProgressDao,
        wordleProgressDao: WordleProgressDao,
        connectionsProgressDao: ConnectionsProgressDao,
        strandsProgressDao: StrandsProgressDao,
        strandsActivePuzzlesDao: StrandsActivePuzzlesDao,
        strandsPuzzleDao: StrandsPuzzleDao,
        leaderboardPlayersDao: LeaderboardPlayersDao,
        statsDataStore: DataStore<PlayerStatsEntity?>,
        statsBadgesDataStore: DataStore<GamesStatsBadgesEntity?>,
        badgeProgressDao: BadgeProgressDao,
        crosswordProgressDao: CrosswordProgressDao,
        crosswordProgressQueueDao: CrosswordProgressQueueDao,
        archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
        crosswordArchiveStreakDao: CrosswordArchiveStreakDao,
        crosswordV8PuzzleDao: CrosswordV8PuzzleDao
    ): DeleteRepository = DeleteRepositoryImpl(
        scheduler,
        pref,
        gameDatabaseDao,
        coilClueImageLoader,
        clueTextParser,
        leaderboardDao,
        activePuzzlesDao,
        spellingbeeProgressDao,
        wordleProgressDao,
        connectionsProgressDao,
        strandsProgressDao,
        strandsActivePuzzlesDao,
        strandsPuzzleDao,
        leaderboardPlayersDao,
        statsDataStore,
        statsBadgesDataStore,
        badgeProgressDao,
        crosswordProgressDao,
        crosswordProgressQueueDao,
        archiveCrosswordPuzzleDao,
        crosswordArchiveStreakDao,
        crosswordV8PuzzleDao
    )

    /**
     * The stats type argument is part of the binding key, so the Midi and Mini calculators never
     * collide; unscoped, so each consumer gets its own instance.
     */
    @Provides
    fun provideMidiCurrentStreakCalculator(): GameCurrentStreakCalculator<MidiStats> =
        GameCurrentStreakCalculator.forMidi()

    /**
     * Same pattern for the Mini: a fresh calculator per injection, keyed by MiniStats.
     */
    @Provides
    fun provideMiniCurrentStreakCalculator(): GameCurrentStreakCalculator<MiniStats> =
        GameCurrentStreakCalculator.forMini()

    /**
     * Takes the plain DataStore of Preferences, a binding separate from the two stats data stores
     * passed to the delete repository.
     */
    @Provides
    fun providesCrosswordGameThemePreferenceRepository(
        dataStore: DataStore<Preferences>
    ): CrosswordGameThemePreferenceRepository = CrosswordGameThemePreferenceRepository(dataStore)
}
