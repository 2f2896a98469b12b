package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.crossword.data.library.repositories.archive.wordle.WordleArchivePuzzleRepository
import com.peltador.crossword.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.crossword.data.library.repositories.home.ActivePuzzleRepositoryImpl
import com.peltador.crossword.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgressRepository
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgressRepositoryImpl
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleHomeProgressRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Maps each repository interface to its implementation for the whole app, so consumers depend only
 * on the interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
  @Binds
  fun bindCrosswordProgressRepository(crosswordProgressRepository: CrosswordProgressRepositoryImpl): CrosswordProgressRepository

  @Binds
  fun bindSpellingBeeProgressRepository(puzzleProgressRepository: SpellingBeeProgressRepositoryImpl): SpellingBeeProgressRepository

  @Binds
  fun bindActivePuzzlesRepository(activePuzzlesRepository: ActivePuzzleRepositoryImpl): ActivePuzzlesRepository

  /**
   * Binds the generic ArchivePuzzleRepository only for WordlePuzzle; injecting it with any other
   * type argument has no binding here and fails at compile time.
   */
  @Binds
  fun bindWordleArchiveRepository(wordleArchivePuzzleRepository: WordleArchivePuzzleRepository): ArchivePuzzleRepository<WordlePuzzle>

  /**
   * Two bindings of the same interface type would be a duplicate-binding error, so each interface
   * here has exactly one implementation.
   */
  @Binds
  fun bindWordleProgressRepository(puzzleProgressRepository: WordleHomeProgressRepositoryImpl): WordleProgressRepository
}
