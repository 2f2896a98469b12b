/*
 * Holds a pack's listing metadata: in-app product id, puzzle type, icon, free puzzle lists, puzzle
 * count and purchase flags.
 */
package com.peltador.crossword.data.library.networking.models.pack

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

import com.google.gson.annotations.SerializedName

data class PackMeta(
    val forPurchase: Boolean?,
    @SerializedName("iap_product_id")
    val productId: String,
    @SerializedName("puzzle_type")
    val puzzleType: PackPuzzleType?,
    @SerializedName("icon_url")
    val iconURL: String?,
    @SerializedName("free_puzzle_dates")
    val freePuzzleDates: List<String>?,
    @SerializedName("free_puzzle_ids")
    val freePuzzleIds: List<Int>?,
    val name: String?,
    @SerializedName("num_puzzles")
    val numPuzzles: Int,
    val premium: Boolean = true,
    val isAvailableForPurchase: Boolean = false
)
