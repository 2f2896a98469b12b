/*
 * Gson model holding the daily and mini featured puzzle lists under keys "daily" and "mini".
 */
package com.peltador.crossword.data.library.networking.models.featured

import com.google.gson.annotations.SerializedName

data class FeaturedLatestPuzzles(
    @SerializedName("daily") val dailies: List<FeaturedPuzzle>,
    @SerializedName("mini") val minis: List<FeaturedPuzzle>
)
