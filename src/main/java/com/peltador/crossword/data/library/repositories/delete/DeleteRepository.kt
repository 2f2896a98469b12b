package com.peltador.crossword.data.library.repositories.delete

import io.reactivex.Single

/**
 * Cleans up various parts of the database on disk.
 * This should only be used to nuke everything or a specific puzzle.
 */
interface DeleteRepository {

    /**
     * Clears every table and the game-related preferences, blocking the calling thread until done.
     */
    fun deleteAllRecords()

    /**
     * Deletes every record from all disk tables that is associated with the given
     * puzzle identifier.
     *
     * @param puzzleId The puzzle identifier to remove from all databases.
     * @return A Single that emits true if the puzzle was successfully deleted, and
     *   an error otherwise.
     */
    fun deletePuzzleFromAllTablesWithId(puzzleId: Int): Single<Boolean>
}
