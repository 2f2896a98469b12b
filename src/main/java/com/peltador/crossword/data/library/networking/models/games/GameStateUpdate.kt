/*
 * Gson maps one game-state JSON object onto this immutable value class, and each annotation names
 * the key that fills its property. Nested commit entries become a list of Commit objects. The id,
 * board, epoch, deviceId and now fields are declared non-null. All other fields are nullable, so
 * keys missing from the payload leave them null.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * Timing fields such as lastUpdateTime, firstOpened and firstSolved are plain Long values, and
 * board keeps one string per entry.
 */
data class GameStateUpdate(
    @SerializedName("id")
    val id: String,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: Long?,
    @SerializedName("timeElapsed")
    val timeElapsed: Long?,
    @SerializedName("firstOpened")
    val firstOpened: Long?,
    @SerializedName("solved")
    val solved: Boolean?,
    @SerializedName("isAutocheckEnabled")
    val isAutocheckEnabled: Boolean?,
    @SerializedName("isEligible")
    val isEligible: Boolean?,
    @SerializedName("isPuzzleInfoRead")
    val isPuzzleInfoRead: Boolean?,
    @SerializedName("board")
    val board: List<String>,
    @SerializedName("epoch")
    val epoch: Long,
    @SerializedName("isUnmerged")
    val isUnmerged: Boolean?,
    @SerializedName("firstSolved")
    val firstSolved: Long?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("commits")
    val commits: List<Commit>?,
    @SerializedName("firstChecked")
    val firstChecked: Long?,
    @SerializedName("firstCleared")
    val firstCleared: Long?,
    @SerializedName("firstRevealed")
    val firstRevealed: Long?,
    @SerializedName("firstTimerReset")
    val firstTimerReset: Long?,
    @SerializedName("now")
    val now: Long
)
