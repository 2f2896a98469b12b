/*
 * Holds a headline card's position and name, sent as "index:name".
 */
package com.peltador.games.integrations.et2.compose

data class HeadlineCardEventData(
    val index: Int,
    val cardName: String,
)
