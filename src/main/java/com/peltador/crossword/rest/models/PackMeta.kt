/*
 * Describes a puzzle pack; @field:SerializedName maps snake_case JSON keys onto fields, while
 * unannotated fields match their Kotlin names.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class PackMeta(
    val forPurchase: Boolean?,
    @field:SerializedName("iap_product_id") val productId: String,
    @field:SerializedName("icon_url") val iconURL: String?,
    @field:SerializedName("free_puzzle_dates") val freePuzzleDates: List<String>?,
    @field:SerializedName("free_puzzle_ids") val freePuzzleIds: List<Int>?,
    val name: String?,
    @field:SerializedName("num_puzzles") val numPuzzles: Int,
    val premium: Boolean = true,
    val isAvailableForPurchase: Boolean = false
)
