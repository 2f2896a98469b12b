package com.peltador.games.integrations.statsig.parameters

/** The play tab's bot surfacing experiment (written in features' issue: only the state its callers use). */
object PlayTabBotSurfacingParameters {
    enum class BotSurfacingState {
        Control,
        CarouselCard,
        BifurcatedCard,
    }
}
