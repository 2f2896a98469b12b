/*
 * Ties GameBot to the Connections game type, giving the bot a fixed title and subtitle.
 */
package com.peltador.games.features.hybrid.components.connectionsbot

import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.GameBot

object ConnectionsBot : GameBot() {

    override val title = "Back to Connections"
    override val subtitle = "connections-bot"

    override val gameTypes = GameTypes.CONNECTIONS
}
