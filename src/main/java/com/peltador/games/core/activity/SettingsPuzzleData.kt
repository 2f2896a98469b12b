package com.peltador.games.core.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The puzzle a settings screen was opened from (the game screen's settings item), so its theme
 * events name that puzzle.
 */
@Parcelize
class SettingsPuzzleData(
    val id: Int,
    val isDaily: Boolean,
    val isMidi: Boolean = false,
    val title: String? = null,
) : Parcelable {
    fun puzzleId(): Int = id

    fun isDailyGame(): Boolean = isDaily

    fun isMidiGame(): Boolean = isMidi

    fun puzzleTitle(): String? = title
}
