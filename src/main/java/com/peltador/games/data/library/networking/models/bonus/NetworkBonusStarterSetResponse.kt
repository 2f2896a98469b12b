/*
 * Top-level wrapper whose starter_set key carries the starter set of bonus puzzles.
 */
package com.peltador.games.data.library.networking.models.bonus

import com.google.gson.annotations.SerializedName

data class NetworkBonusStarterSetResponse(
    @SerializedName("starter_set")
    val starterSet: NetworkBonusStarterSet
)
