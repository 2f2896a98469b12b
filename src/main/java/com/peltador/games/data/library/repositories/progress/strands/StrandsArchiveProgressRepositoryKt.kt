/*
 * Converts a network Strands archive record into the local progress entity, storing derived fields
 * rather than the raw word lists.
 */
package com.peltador.games.data.library.repositories.progress.strands

import com.peltador.games.data.library.database.entities.StrandsProgressEntity
import com.peltador.games.data.library.networking.models.games.progress.NetworkStrandsArchiveProgress
import com.peltador.games.data.library.networking.models.games.progress.WordHistoryType
import java.time.Instant
import java.time.ZoneId

internal fun NetworkStrandsArchiveProgress.asEntity(): StrandsProgressEntity {
    return StrandsProgressEntity(
        puzzleId = puzzleId,
        lastModified = Instant.ofEpochSecond(lastModified.toLong()).atZone(ZoneId.systemDefault()),
        isSolved = gameData.isSolved,
        hintWordsFound = gameData.hintWords.isNotEmpty(),
        foundWordsCount = gameData.wordsFound.count {
            // Only spangram and theme words are counted; found words of other types are ignored.
            it.type == WordHistoryType.SPANGRAM || it.type == WordHistoryType.THEME
        }
    )
}
