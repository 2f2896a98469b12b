/*
 * Draws the expanded stats view for one game: a back button, the game's stats card and, below it,
 * badges and a distribution chart. StatsDetail handles the back paths and the shared-element move
 * of the card. It hands data and callbacks to StatsDetailContent, which picks the badge type,
 * accent colour and title from the game. While isTransitionActive is true, every back path is
 * ignored and the lower content is hidden. The card animates only when another sharedElement in
 * the same scope uses the game as its key.
 */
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
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.components.BadgesSection
import com.peltador.games.features.me.components.distribution.StatsDistributionSection
import com.peltador.games.features.me.models.StatData
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.models.gameColor
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.StatsDistribution

/**
 * Written as an extension of SharedTransitionScope, so it can read isTransitionActive and call
 * sharedElement. animatedVisibilityScope is the scope whose enter and exit drive the card's move.
 */
@Composable
internal fun SharedTransitionScope.StatsDetail(
    game: Game,
    primaryStats: List<StatData>,
    secondaryStats: List<StatData>,
    badges: GameBadges,
    distribution: StatsDistribution,
    animatedVisibilityScope: AnimatedVisibilityScope,
    windowSizeClass: WindowSizeClass,
    onBack: () -> Unit,
    onSectionSelected: (StatsDistribution.Section) -> Unit,
    sendExpandedCardImpressionEvent: () -> Unit,
    onSeeAllBadges: () -> Unit,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier,
) {
    // Keyed on Unit, so the impression is sent once each time the detail enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        sendExpandedCardImpressionEvent()
    }
    // Consumes back presses while composed but calls onBack only when no shared transition is
    // running. The button and the card click below use the same guard.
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
        // Primary stats come first, then secondary. Values and descriptions are both mapped from
        // this one list, so index i of each refers to the same stat. For example, 2 primary and 3
        // secondary stats give five pairs, with the primary ones at 0 and 1.
        val stats = primaryStats + secondaryStats
        // The card uses the game as its shared key, so it morphs from the matching element. Its
        // bounds animate with tween's default 300 ms, and it draws in the overlay so it stays
        // above sibling content while moving.
        StatsCard(
            game = game,
            stats = stats.map { it.statValue },
            statsDescriptions = stats.map { it.description },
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

        // The game's details stay hidden during the transition and fade in 100 ms after it ends, so
        // they never overlap the moving card.
        AnimatedVisibility(
            visible = !isTransitionActive,
            enter = fadeIn(tween(delayMillis = 100)),
            exit = fadeOut(tween(durationMillis = 100)),
        ) {
            StatsDetailContent(game, badges, distribution, windowSizeClass, onSeeAllBadges, onBadgeClick, onSectionSelected)
        }
    }

}

/**
 * The game's badges (unless the game has none) and its distribution, in the game's accent colour;
 * the crossword's colour follows the distribution's section.
 */
@Composable
private fun StatsDetailContent(
    game: Game,
    badges: GameBadges,
    distribution: StatsDistribution,
    windowSizeClass: WindowSizeClass,
    onSeeAllBadges: () -> Unit,
    onBadgeClick: (Badge) -> Unit,
    onSectionSelected: (StatsDistribution.Section) -> Unit,
) {
    Column {
        // Games whose badges are NotSupported get neither the badges section nor its trailing
        // spacer.
        if (badges != GameBadges.NotSupported) {
            // Crossword, Strands and any other game map to null, and that null is passed to
            // BadgesSection as is.
            val type = when (game) {
                Game.SpellingBee -> BadgesGameType.SPELLING_BEE
                Game.Wordle -> BadgesGameType.WORDLE
                Game.Connections -> BadgesGameType.CONNECTIONS
                else -> null
            }
            BadgesSection(badges, windowSizeClass, type, onSeeAllBadges, onBadgeClick, Modifier)
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Crossword's accent follows the selected section of a Grouped distribution, with
        // THIS_WEEK using the same plain game colour as Flat. Wordle uses a fixed colour instead
        // of gameColor, and every other game uses gameColor.
        val accentColor = when (game) {
            Game.Crossword -> when (distribution) {
                is StatsDistribution.Flat -> gameColor(Game.Crossword)
                is StatsDistribution.Grouped -> when (distribution.section) {
                    StatsDistribution.Section.AVERAGE -> Color(0xFFFA3AA7)
                    StatsDistribution.Section.THIS_WEEK -> gameColor(Game.Crossword)
                    StatsDistribution.Section.BEST -> Color(0xFFFFC501)
                }
            }
            Game.Wordle -> Color(0xFF58A351)
            else -> gameColor(game)
        }
        // Only Crossword, SpellingBee, Wordle, Connections and Strands are accepted. Any other
        // game throws IllegalStateException during composition.
        val title = when (game) {
            Game.Crossword -> "Solve time distribution"
            Game.SpellingBee -> "Rank distribution"
            Game.Wordle -> "Guesses distribution"
            Game.Connections -> "Mistake distribution"
            Game.Strands -> ""
            else -> error("Invalid game: $game in stats detail")
        }
        // The same accent at 10% alpha is passed as the second colour. Section picks go up through
        // onSectionSelected, and a new Grouped distribution from the caller recomputes the
        // Crossword accent on recomposition.
        StatsDistributionSection(
            title,
            distribution,
            accentColor,
            accentColor.copy(alpha = 0.1f),
            onSectionSelected,
            Modifier.padding(horizontal = 10.dp),
        )
    }
}
