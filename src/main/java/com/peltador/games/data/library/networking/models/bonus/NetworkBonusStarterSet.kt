/*
 * Groups starter-set puzzles under a display_free flag, using the same puzzle model as weekly
 * drops.
 */
package com.peltador.games.data.library.networking.models.bonus

import com.google.gson.annotations.SerializedName

data class NetworkBonusStarterSet(
    @SerializedName("display_free")
    val displayFree: Boolean,
    @SerializedName("puzzles")
    val puzzles: List<NetworkBonusPuzzle>,
)
