package com.peltador.games.features.me

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.games.common.Game
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.me.components.StatsCard
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.StatsDistribution

@Composable
internal fun SharedTransitionScope.StatsDetail(
    game: Game,
    gameHistory: List<Any>,
    recentPuzzles: List<Any>,
    badges: GameBadges?,
    distribution: StatsDistribution?,
    animatedVisibilityScope: AnimatedVisibilityScope,
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
    onGameClick: (Game) -> Unit,
    sendExpandedCardImpressionEvent: () -> Unit,
    onStatsClick : () -> Unit,
    onRecentPuzzleClick : (String) -> Unit,
    modifier: Modifier,
) {
    // Keyed on Unit, so the impression fires once each time this detail enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        sendExpandedCardImpressionEvent()
    }
    // Back is ignored while the shared-element transition runs, so the screen cannot be popped
    // mid-animation; the button and card clicks use the same guard.
    BackHandler { if (!isTransitionActive) onBack() }

    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Button(
                onClick = { if (!isTransitionActive) onBack() },
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        StatsCard(
            game = game,
            statsCardsSection = gameHistory,
            smallCardsSection = recentPuzzles,
            modifier = Modifier
                .fillMaxWidth()
                .sharedElement(
                    rememberSharedContentState(key = game),
                    animatedVisibilityScope = animatedVisibilityScope,
                    boundsTransform = { _, _ -> tween() },
                    renderInOverlayDuringTransition = true,
                ),
            onClick = { if (!isTransitionActive) onBack() }
        )


        Spacer(modifier = Modifier.height(32.dp))

        // Per-game details stay hidden during the transition and fade in 100 ms after it ends, so
        // they never overlap the moving card.
        AnimatedVisibility(
            visible = !isTransitionActive,
            enter = fadeIn(tween(delayMillis = 100)),
            exit = fadeOut(tween(durationMillis = 100)),
        ) {
            // Games without a branch show only the card, with no details section.
            when (game) {
                Game.WORDLE -> {
                    WordleStatsDetails(
                        gameBadges = badges,
                        game = game,
                        windowSizeClass = windowSizeClass,
                    )
                }

                Game.CONNECTIONS -> {
                    ConnectionsStatsDetails(
                        gameBadges = badges,
                        gameGuessDistribution = distribution,
                        game = game,
                        windowSizeClass = windowSizeClass,
                    )
                }

                Game.SPELLING_BEE -> {
                    SpellingBeeStatsDetails(
                        game = game,
                        gameBadges = badges,
                        onGameClicked = { onGameClick.invoke(game) },
                        windowSizeClass = windowSizeClass,
                    )
                }

                Game.STRANDS -> {
                    StrandsStatsDetails(
                        windowSizeClass = windowSizeClass,
                        gameBadges = badges,
                        gameGuessDistribution = distribution,
                        game = game,
                    )
                }

                else -> Unit
            }
        }
    }

}
