/*
 * Injectable suspend use case that wipes stored progress for five puzzle games in one call by
 * running each repository's clear method in turn. The Wordle, Connections and Strands repositories
 * are the archive-qualified bindings, so which implementations get cleared depends on those
 * qualifiers.
 */
package com.peltador.games.data.library.repositories.progress

import com.peltador.games.data.library.di.annotations.ArchiveConnectionsProgressRepository
import com.peltador.games.data.library.di.annotations.ArchiveStrandsProgressRepository
import com.peltador.games.data.library.di.annotations.ArchiveWordleProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgressRepository
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository

import javax.inject.Inject

class ClearGameProgressUseCase @Inject constructor(
    private val crosswordProgressRepository: CrosswordProgressRepository,
    private val spellingBeeProgressRepository: SpellingBeeProgressRepository,
    @ArchiveWordleProgressRepository private val wordleProgressRepository: WordleProgressRepository,
    @ArchiveConnectionsProgressRepository private val connectionsProgressRepository: ConnectionsProgressRepository,
    @ArchiveStrandsProgressRepository private val strandsProgressRepository: StrandsProgressRepository,
) {
    /**
     * The calls run one after another in the caller's coroutine. If one throws, the repositories
     * after it are not cleared, so this order decides which progress survives a failure.
     */
    suspend operator fun invoke() {
        crosswordProgressRepository.clearProgress()
        spellingBeeProgressRepository.clearProgress()
        wordleProgressRepository.clearProgress()
        connectionsProgressRepository.clearProgress()
        strandsProgressRepository.clearStrandsProgress()
    }
}
