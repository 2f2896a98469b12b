package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters

/** The bot card shown with a game section, and how the experiment surfaces it. */
data class BotCardData(
    val game: Game,
    val surfacingState: PlayTabBotSurfacingParameters.BotSurfacingState,
)
