package com.peltador.games.features.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState

/**
 * The home's dynamic Crossplay card: a header and a body for the card's state, sized like the
 * home's dynamic game cards (the full width on a compact screen, 335dp otherwise). A tap anywhere
 * is [onClick].
 */
@Composable
fun CrossplayCard(
    uiState: DynamicCrossplayCardUIState,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val widthModifier = when (windowSizeClass) {
        WindowSizeClass.COMPACT -> modifier.fillMaxWidth()
        WindowSizeClass.EXPANDED,
        WindowSizeClass.MEDIUM,
        -> modifier.width(335.dp)
    }
    DynamicCrossplayCard(widthModifier.heightIn(min = 159.dp), onClick) {
        CrossplayCardContent(uiState)
    }
}

/** The card's surface: the home card's shape and colour, clickable as a whole. */
@Composable
fun DynamicCrossplayCard(
    modifier: Modifier,
    onCardClicked: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .background(GamesTheme.colors.cardBackground, GamesTheme.extendedShapes.card)
            .clickable { onCardClicked() }
            .padding(16.dp),
        content = content,
    )
}

/**
 * The new-card states (no friends, friends, invites) take the Rive header; the others the icon
 * header. The body takes the Rive layout for those states and Default, the icon layout otherwise.
 */
@Composable
fun CrossplayCardContent(cardState: DynamicCrossplayCardUIState) {
    val isNew = cardState == DynamicCrossplayCardUIState.NewFriendless ||
        cardState is DynamicCrossplayCardUIState.NewWithFriends ||
        cardState is DynamicCrossplayCardUIState.NewWithInvites
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isNew) CrossplayRiveHeader(cardState) else CrossplayIconHeader(cardState)
        if (isNew || cardState == DynamicCrossplayCardUIState.Default) {
            CrossplayCardLayoutWithCrossplayRive(cardState)
        } else {
            CrossplayCardLayoutWithCrossplayIcon(cardState)
        }
    }
}

@Composable
fun CrossplayIconHeader(cardState: DynamicCrossplayCardUIState) {
    Image(
        painter = painterResource(R.drawable.crossplay_icon),
        contentDescription = null,
        modifier = Modifier.size(48.dp),
        contentScale = ContentScale.Fit,
    )
}

/** The Rive animation of the new-card states; its animation file is not in the tree, so the icon stands. */
@Composable
fun CrossplayRiveHeader(cardState: DynamicCrossplayCardUIState) {
    CrossplayIconHeader(cardState)
}

/** The games in play (your turn, challenges): each opponent with both scores. */
@Composable
fun CrossplayCardLayoutWithCrossplayIcon(cardState: DynamicCrossplayCardUIState) {
    val games = when (cardState) {
        is DynamicCrossplayCardUIState.YourTurn -> cardState.games
        is DynamicCrossplayCardUIState.Challenge -> cardState.games
        else -> emptyList()
    }
    games.forEach { game ->
        Text(
            text = "${game.opponent.name} ${game.score}–${game.opponent.score}",
            style = GamesTheme.typography.body,
            color = GamesTheme.colors.textPrimary,
        )
    }
}

/** The friends to play with, or the friend who sent an invite. */
@Composable
fun CrossplayCardLayoutWithCrossplayRive(cardState: DynamicCrossplayCardUIState) {
    val names = when (cardState) {
        is DynamicCrossplayCardUIState.NewWithFriends -> cardState.friends.map { it.name }
        is DynamicCrossplayCardUIState.NewWithInvites -> listOf(cardState.inviterName)
        else -> emptyList()
    }
    names.forEach { name ->
        Text(text = name, style = GamesTheme.typography.body, color = GamesTheme.colors.textPrimary)
    }
}
