/*
 * Optional date, author and editor lines for a puzzle; each may be null.
 */
package com.peltador.games.features.welcomemoment

data class WelcomeMetadata(
    val date: WelcomeText?,
    val author: WelcomeText?,
    val editor: WelcomeText?,
)
