/*
 * Card contents where the total and both lists may each be null.
 */
package com.peltador.games.data.library.repositories.crossplay.model.domain

data class DomainCrossplayCardData(
    val totalGames: Int?,
    val games: List<DomainCrossplayGame>?,
    val friends: List<DomainCrossplayFriend>?
)
