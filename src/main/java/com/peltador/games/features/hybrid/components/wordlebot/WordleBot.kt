/*
 * Names the Wordle bot for GameBot: its title, its subtitle and the Wordle game type.
 */
package com.peltador.games.features.hybrid.components.wordlebot

import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.GameBot

object WordleBot : GameBot() {

    override val title = "Back to Wordle"
    override val subtitle = "wordle-bot"

    override val gameTypes = GameTypes.WORDLE
}
