/*
 * Declares deleting one puzzle by id, returned as a Single, or wiping all records.
 */
package com.peltador.games.data.library.repositories.delete

import io.reactivex.Single

interface DeleteRepository {
  fun deletePuzzleFromAllTablesWithId(puzzleId: Int): Single<Boolean>

  fun deleteAllRecords()

}
