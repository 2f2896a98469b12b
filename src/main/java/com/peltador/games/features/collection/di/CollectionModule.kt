/*
 * Hilt module installed in ViewModelComponent that provides the collection hub's progress facade
 * and its puzzle cache. Neither provider is scoped, so every injection point gets a new instance.
 * The facade is built from the injected use cases and crossword preferences, or from nothing when
 * the dev setting is on; the cache is built from the game database access object and the IO
 * dispatcher.
 */
package com.peltador.games.features.collection.di

import android.content.Context
import com.peltador.android.devsettings.utils.devSettingsPreferences
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordDaily
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMidi
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMini
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.features.collection.CollectionProgressFacade
import com.peltador.games.features.collection.CollectionPuzzleCompletedProgressesFacade
import com.peltador.games.features.collection.CollectionPuzzleProgressesFacade
import com.peltador.games.features.collection.PuzzleCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * The sponsored collection hub's sources, in the form of the checked-in
 * CollectionModule_ProvideCollectionPuzzleProgressesFacadeFactory.
 */
@Module
@InstallIn(ViewModelComponent::class)
object CollectionModule {

    /**
     * Chooses the progress facade once per injection; the preference is read at creation, so
     * toggling it later has no effect on facades already built. With the dev setting
     * simulated_all_puzzles_completion on, every puzzle is reported complete and none of the use
     * cases is consulted.
     */
    @Provides
    fun provideCollectionPuzzleProgressesFacade(
        @ApplicationContext context: Context,
        wordleArchivePuzzleProgressesUseCase: WordleArchivePuzzleProgressesUseCase,
        connectionsArchivePuzzleProgressesUseCase: ConnectionsArchivePuzzleProgressesUseCase,
        strandsArchivePuzzleProgressesUseCase: StrandsArchivePuzzleProgressesUseCase,
        @ArchiveCrosswordDaily crosswordArchivePuzzleProgressesUseCase: CrosswordArchivePuzzleProgressesUseCase,
        @ArchiveCrosswordMidi midiArchivePuzzleProgressesUseCase: CrosswordArchivePuzzleProgressesUseCase,
        @ArchiveCrosswordMini miniArchivePuzzleProgressesUseCase: CrosswordArchivePuzzleProgressesUseCase,
        crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
    ): CollectionPuzzleProgressesFacade {
        // Read synchronously from the dev settings preferences on each injection; a missing key
        // counts as false, so the real facade is the default.
        if (context.devSettingsPreferences().getBoolean("simulated_all_puzzles_completion", false)) {
            // Logged in both branches, so the log shows which facade was built.
            Timber.d("simulated flag: true")
            // Built without arguments, so it depends on none of the injected sources.
            return CollectionPuzzleCompletedProgressesFacade()
        }
        Timber.d("simulated flag: false")
        // Arguments by position: the daily, midi and mini crossword use cases share one type, so
        // their order must match the constructor's; swapping two still compiles but mixes their
        // sources.
        return CollectionProgressFacade(
            wordleArchivePuzzleProgressesUseCase,
            connectionsArchivePuzzleProgressesUseCase,
            strandsArchivePuzzleProgressesUseCase,
            crosswordArchivePuzzleProgressesUseCase,
            midiArchivePuzzleProgressesUseCase,
            miniArchivePuzzleProgressesUseCase,
            crosswordPuzzlePreferences,
        )
    }

    /** Whether a collection's crossword is stored, read from the game database off the main thread. */
    @Provides
    fun providePuzzleCache(
        gameDatabaseDao: GameDatabaseDao,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): PuzzleCache = PuzzleCache(gameDatabaseDao, ioDispatcher)
}
