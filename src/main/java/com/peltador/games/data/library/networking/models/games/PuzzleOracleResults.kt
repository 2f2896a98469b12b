/*
 * Gson model holding the OraclePuzzle found under the key current.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class PuzzleOracleResults(
    @SerializedName("current")
    val current: OraclePuzzle
)
