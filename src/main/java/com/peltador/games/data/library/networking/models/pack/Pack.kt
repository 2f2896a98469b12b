/*
 * Gson model of one pack inside PackVerifyResults: its id, name, icon and puzzle list, plus
 * optional free-puzzle dates and ids that stay null when their keys are absent.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.models.games.GameResults

data class Pack(
    @SerializedName("pack_id")
    val packId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("free_puzzle_dates")
    val freePuzzleDates: List<String>? = null,
    @SerializedName("free_puzzle_ids")
    val freePuzzleIds: List<Int>? = null,
    @SerializedName("puzzles")
    val puzzles: List<GameResults>,
)
