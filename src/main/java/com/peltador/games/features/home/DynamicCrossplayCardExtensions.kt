/*
 * Maps a domain crossplay card to the UI state the home screen renders, choosing the variant from
 * the card's state enum. States that carry no data map to singleton objects. The friend, invite
 * and game variants copy fields out of the card's data, turning missing lists into empty ones and
 * a missing total into zero. The when is an expression with no else branch, so every enum constant
 * needs its own branch, and adding a new state stops compilation until it is mapped here.
 */
package com.peltador.games.features.home

import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCard
import com.peltador.games.features.home.models.CrossplayFriend
import com.peltador.games.features.home.models.CrossplayGame
import com.peltador.games.features.home.models.CrossplayOpponent
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState

/**
 * Converts domain crossplay card to UI state.
 */
internal fun DomainCrossplayCard.toUiState(): DynamicCrossplayCardUIState =
  when (cardState) {
    DynamicCrossplayCardState.DEFAULT -> {
      DynamicCrossplayCardUIState.Default
    }

    DynamicCrossplayCardState.NEW_FRIENDLESS -> {
      DynamicCrossplayCardUIState.NewFriendless
    }

    DynamicCrossplayCardState.NEW_WITH_FRIENDS -> {
      // A null friends list gives NewWithFriends an empty list rather than failing.
      val friends = data.friends?.map { friend ->
        CrossplayFriend(
          name = friend.name,
          avatar = friend.avatar,
        )
      } ?: emptyList()
      DynamicCrossplayCardUIState.NewWithFriends(
        friends = friends,
      )
    }

    DynamicCrossplayCardState.NEW_WITH_INVITES -> {
      // Only the first friend becomes the inviter. If the list is null or empty, the name, avatar
      // and invite code fall back to empty strings and the user id stays null.
      val firstFriend = data.friends?.firstOrNull()
      DynamicCrossplayCardUIState.NewWithInvites(
        inviterName = firstFriend?.name ?: "",
        inviterAvatarUrl = firstFriend?.avatar ?: "",
        inviteCode = firstFriend?.inviteCode ?: "",
        inviterUserId = firstFriend?.userId,
      )
    }

    // Each game is copied along with its opponent's name, avatar and score. totalGames comes from
    // its own field rather than the list size, so a null total gives 0 even when games are
    // present.
    DynamicCrossplayCardState.YOUR_TURN -> {
      val games = data.games?.map { game ->
        CrossplayGame(
          gameId = game.id,
          score = game.score,
          opponent = CrossplayOpponent(
            name = game.opponent.name,
            avatar = game.opponent.avatar,
            score = game.opponent.score,
          ),
        )
      } ?: emptyList()
      DynamicCrossplayCardUIState.YourTurn(
        totalGames = data.totalGames ?: 0,
        games = games,
      )
    }

    // Builds the games exactly as the YOUR_TURN branch does; only the resulting variant differs.
    DynamicCrossplayCardState.CHALLENGE -> {
      val games = data.games?.map { game ->
        CrossplayGame(
          gameId = game.id,
          score = game.score,
          opponent = CrossplayOpponent(
            name = game.opponent.name,
            avatar = game.opponent.avatar,
            score = game.opponent.score,
          ),
        )
      } ?: emptyList()
      DynamicCrossplayCardUIState.Challenge(
        totalGames = data.totalGames ?: 0,
        games = games,
      )
    }

    DynamicCrossplayCardState.PLAYED_NEVER -> {
      DynamicCrossplayCardUIState.PlayedNever
    }

    DynamicCrossplayCardState.PLAYED_RECENTLY -> {
      DynamicCrossplayCardUIState.PlayedRecently
    }

    DynamicCrossplayCardState.PLAYED_NOT_RECENTLY -> {
      DynamicCrossplayCardUIState.PlayedNotRecently
    }
  }
