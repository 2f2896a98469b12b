package com.peltador.crossword.data.library.repositories.packs

import com.peltador.crossword.data.library.networking.models.pack.PackMeta
import kotlinx.coroutines.flow.Flow

/**
 * Repository holding onto active Packs the user can interact with.
 */
@Suppress("TooManyFunctions")
internal interface PacksRepository {
    /** Fetches an updated list of packs the user has access to. */
    suspend fun fetchAllPacks()

    /**
     * Returns a combined flow of all known Packs the user has access to.
     * This includes both packs listed under `purchasedPacks`, and packs listed under `availablePacks`.
     */
    fun getAllPacks(): Flow<Packs>

    /**
     * The subset of all packs that have not been purchased.
     */
    fun getAvailablePacks(): Flow<List<PackMeta>>

    /**
     * Returns puzzles belonging to a given list of packIds.
     */
    fun getPuzzlesByPackIds(packIds: List<String>): Flow<List<PackPuzzle>>

    /**
     * Emits owned packs, each with the number of puzzles solved for that given pack.
     */
    fun getUserPacks(): Flow<List<UserPack>>
}
