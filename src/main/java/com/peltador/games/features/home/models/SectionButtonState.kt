package com.peltador.games.features.home.models

/** The buttons under a game section: one (packs) or two. */
sealed interface SectionButtonState {

    /** The button of a single-button row, the first of two. */
    fun primaryAction(): GameSectionButton

    class SingleButton(val button: GameSectionButton = GameSectionButton.PACKS) : SectionButtonState {
        override fun primaryAction(): GameSectionButton = button
    }

    data class TwoButtons(val first: GameSectionButton, val second: GameSectionButton) : SectionButtonState {
        override fun primaryAction(): GameSectionButton = first
    }
}
