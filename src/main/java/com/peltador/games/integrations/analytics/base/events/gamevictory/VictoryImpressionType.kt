/*
 * Maps each victory screen kind to the page region string reported with its impression.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

enum class VictoryImpressionType(private val region: String) {
    DAILY("game-page"),
    MINI("mini-page"),
    MIDI("midi-page");

    fun getRegion() = region
}
