package com.peltador.games.features.home.models

/** The buttons under a game section: one (packs) or two. */
sealed interface SectionButtonState {

    /** The button of a single-button row, the first of two. */
    val first: GameSectionButton

    fun primaryAction(): GameSectionButton = first

    class SingleButton(override val first: GameSectionButton = GameSectionButton.PACKS) : SectionButtonState

    data class TwoButtons(override val first: GameSectionButton, val second: GameSectionButton) : SectionButtonState
}
