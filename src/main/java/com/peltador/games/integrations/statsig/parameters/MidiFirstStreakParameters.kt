package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

/** The Midi first-streak experiment: on for any group but "control". */
object MidiFirstStreakParameters {
    fun isFeatureEnabled(): Boolean = StatsigGamesParameterStore.midiFirstStreakParameter != "control"
}
