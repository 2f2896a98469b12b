/*
 * Saved solving state for one puzzle: timer, first-action timestamps, board cells as strings and
 * commit history, with every property except board and isPuzzleInfoRead declared nullable.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class GameStateResults(
    val id: String?,
    val lastUpdateTime: Long?,
    val timeElapsed: Long?,
    val firstOpened: Long?,
    val isAutocheckEnabled: Boolean?,
    val solved: Boolean?,
    val eligible: Boolean?,
    @get:SerializedName("isPuzzleInfoRead")
    val isPuzzleInfoRead: Boolean,
    val board: List<String>,
    val epoch: Long?,
    val unmerged: Boolean?,
    val firstSolved: Long?,
    val commits: List<Commit>?,
    val deviceId: String?,
    val firstChecked: Long?,
    val firstCleared: Long?,
    val firstRevealed: Long?,
    val firstTimerReset: Long?,
    val now: Long?,
    val latestCommitId: String?
)
