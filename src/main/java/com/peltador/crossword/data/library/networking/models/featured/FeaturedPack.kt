/*
 * Describes one featured puzzle pack parsed from JSON with Gson. Each property reads the
 * snake_case key named in its @SerializedName annotation, so a Kotlin property can be renamed
 * without changing the wire format.
 */
package com.peltador.crossword.data.library.networking.models.featured

import com.google.gson.annotations.SerializedName

/**
 * Dates such as created, lastModified and liveStartDate stay raw strings with no parsing here.
 * freePuzzleIds and freePuzzleDates arrive as two separate lists that this class does not link.
 */
data class FeaturedPack(
    @SerializedName("iap_product_id")
    val iapProductId: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("created")
    val created: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("live_date_start")
    val liveStartDate: String,
    @SerializedName("free_puzzle_ids")
    val freePuzzleIds: List<Int>,
    @SerializedName("free_puzzle_dates")
    val freePuzzleDates: List<String>,
    @SerializedName("num_puzzles")
    val numberOfPuzzles: Int,
    @SerializedName("premium")
    val premium: Boolean
)
