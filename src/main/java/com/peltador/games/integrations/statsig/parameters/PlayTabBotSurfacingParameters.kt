package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

/**
 * The play tab's bot surfacing experiment: its state is the entry whose key the Statsig parameter
 * holds, Control for an unknown or missing key.
 */
object PlayTabBotSurfacingParameters {
    enum class BotSurfacingState(val key: String) {
        Control("control"),
        CarouselCard("carousel_card"),
        BifurcatedCard("bifurcated_card"),
    }

    val botSurfacingState: BotSurfacingState
        get() = BotSurfacingState.entries.find { it.key == StatsigGamesParameterStore.playTabBotSurfacingParameter }
            ?: BotSurfacingState.Control
}
