/*
 * Contract for pack data: Flow-based reads of user packs, available packs, puzzles for given pack
 * ids and a combined Packs value, plus a suspending fetch.
 */
package com.peltador.games.data.library.repositories.packs

import com.peltador.games.data.library.networking.models.pack.PackMeta
import kotlinx.coroutines.flow.Flow

interface PacksRepository {
  fun getUserPacks(): Flow<List<UserPack>>
  fun getAvailablePacks(): Flow<List<PackMeta>>
  fun getPuzzlesByPackIds(packIds: List<String>): Flow<List<PackPuzzle>>

  fun getAllPacks(): Flow<Packs>
  suspend fun fetchAllPacks()
}
