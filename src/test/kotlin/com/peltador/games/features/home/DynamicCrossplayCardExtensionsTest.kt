/*
 * Checks how a domain Crossplay card becomes its UI state through toUiState. An invite card takes
 * its fields from the first listed friend, and gets empty strings with a null user id when the
 * friend list is null. A your-turn card with no total counts zero and maps each game and its
 * opponent field for field.
 */
package com.peltador.games.features.home

import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCard
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCardData
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayFriend
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayGame
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayOpponent
import com.peltador.games.features.home.models.CrossplayGame
import com.peltador.games.features.home.models.CrossplayOpponent
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState
import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicCrossplayCardExtensionsTest {

    /**
     * Pairs a card state with its data; in these tests the second data slot holds games and the
     * third holds friends, and the slots a test does not need stay null.
     */
    private fun card(state: DynamicCrossplayCardState, data: DomainCrossplayCardData) = DomainCrossplayCard(state, data)

    @Test
    fun anInviteTakesTheFirstFriendAndNoFriendGivesEmptyFields() {
        // Two friends, so taking the first is told apart from taking any other.
        val friends = listOf(
            DomainCrossplayFriend("Pigeon", "/p.png", inviteCode = "ABC123", userId = 7),
            DomainCrossplayFriend("Other", "/o.png", inviteCode = "XYZ", userId = 8),
        )
        assertEquals(
            DynamicCrossplayCardUIState.NewWithInvites("Pigeon", "/p.png", "ABC123", 7),
            card(DynamicCrossplayCardState.NEW_WITH_INVITES, DomainCrossplayCardData(null, null, friends)).toUiState(),
        )
        // The same state with a null friend list still maps to an invite state rather than
        // failing.
        assertEquals(
            DynamicCrossplayCardUIState.NewWithInvites("", "", "", null),
            card(DynamicCrossplayCardState.NEW_WITH_INVITES, DomainCrossplayCardData(null, null, null)).toUiState(),
        )
    }

    @Test
    fun yourTurnWithoutATotalCountsZeroAndKeepsEachGamesScores() {
        // One game whose values 25 and 15 must come through unchanged into the UI game and
        // opponent.
        val games = listOf(DomainCrossplayGame("g1", 25, DomainCrossplayOpponent("Bob", "/b.png", 15)))
        assertEquals(
            DynamicCrossplayCardUIState.YourTurn(0, listOf(CrossplayGame("g1", 25, CrossplayOpponent("Bob", "/b.png", 15)))),
            card(DynamicCrossplayCardState.YOUR_TURN, DomainCrossplayCardData(null, games, null)).toUiState(),
        )
    }
}
