package com.peltador.crossword.data.library.repositories.progress.spellingbee

import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary

import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress

import com.peltador.crossword.data.library.database.entities.SpellingBeeProgressEntity
import com.peltador.games.data.library.networking.models.games.progress.NetworkSpellingBeeProgress
import java.time.ZonedDateTime

/**
 * Converts a backend progress record for storage. ZonedDateTime.parse throws on a malformed or
 * offset-less timestamp, so one bad record fails the whole mapping.
 */
private fun NetworkSpellingBeeProgress.asEntity(): SpellingBeeProgressEntity {
    return SpellingBeeProgressEntity(
        puzzleId = puzzleId,
        lastModified = ZonedDateTime.parse(lastModified),
        rank = rank,
        isRevealed = isRevealed,
    )
}

/**
 * Drops lastModified; the summary carries only rank and the revealed flag.
 */
private fun SpellingBeeProgressEntity.asDomain(): SpellingBeeProgress {
    return SpellingBeeProgress(
        puzzleId = puzzleId,
        progressSummary = SpellingBeeProgressSummary(
            rank = rank,
            isRevealed = isRevealed
        )
    )
}
