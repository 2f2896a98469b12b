/*
 * Singleton callback that forwards each GameCardData it is invoked with to its private
 * acceptGameCardData handler.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.crosswords.features.home.models.GameCardData

internal object PeekGameCardDataAction : (GameCardData) -> Unit {

    override fun invoke(cardData: GameCardData) {
        acceptGameCardData(cardData)
    }

    private fun acceptGameCardData(cardData: GameCardData) {}
}
