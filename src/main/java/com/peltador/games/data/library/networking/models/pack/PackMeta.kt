/*
 * Gson model of a pack's purchase and descriptive fields, carrying a puzzle count but no puzzle
 * list, unlike Pack.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

/**
 * productId reads the JSON key iap_product_id, while productIdNumeric reads product_id; properties
 * without an annotation use their own names as keys.
 */
data class PackMeta(
    val forPurchase: Boolean?,
    @SerializedName("iap_product_id")
    val productId: String,
    @SerializedName("product_id")
    val productIdNumeric: Int? = null,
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
    val isAvailableForPurchase: Boolean = false,
)
