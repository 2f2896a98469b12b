/*
 * Shows a horizontal pager with one page per BadgesGameType and a floating action bar of game
 * buttons pinned to the bottom of the same box. Page count, page keys and bar items all come from
 * BadgesGameType.entries in the same order, so a page index, an enum ordinal and a bar position
 * all refer to the same game. The bar's taps go to FabClickHandler, which is given the coroutine
 * scope, the tab callback and the pager state. This lets a tap move the pager from outside
 * composition.
 */
package com.peltador.games.features.me.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.components.FabItem
import com.peltador.games.designsystem.components.FloatingActionBarWithIndicators
import com.peltador.games.designsystem.models.gameColor
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.designsystem.models.toGame
import com.peltador.games.designsystem.theme.GamesTheme

import unnamed.TabChangedCallback

@Composable
fun TrophyCasePagerContent(
    modifier: Modifier, onNavigate: (String) -> Unit,
    pageCallback: TabChangedCallback,
    gameType: BadgesGameType,
    userId: String,
    sessionId: String
) {
    Box(modifier = modifier) {
        // Starting at the ordinal opens the pager on gameType's own page, and the page count is
        // the number of entries, so every index is valid for entries.
        val pagerState = rememberPagerState(initialPage = gameType.ordinal) { BadgesGameType.entries.size }
        val coroutineScope = rememberCoroutineScope()
        // Keying pages by their enum entry ties each page's state to its game type, and each page
        // is drawn by the renderer that TrophyCasePageContent returns, invoked with the page
        // index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { BadgesGameType.entries[it] },
        ) { page ->
            TrophyCasePageContent(pagerState, userId, sessionId, gameType, onNavigate)(page)
        }
        // One FabItem per entry, built in entry order, so bar item i stands for page i.
        val floatingActionButton = BadgesGameType.entries.map { badgeType ->
            badgeType.toGame().let { game ->
                FabItem(
                    backgroundColor = game.gameColor(),
                    name = game.gameName(),
                    icon = game.gameIcon()
                )
            }
        }
        val isDarkTheme = isSystemInDarkTheme()
        // In light theme the action bar sits on a gradient background
        val backgroundModifier = if (isDarkTheme) {
            Modifier.align(Alignment.BottomCenter)
        } else {
            Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            GamesTheme.extendedColors.colors.gradientStart,
                            GamesTheme.extendedColors.colors.gradientEnd
                        )
                    )
                )
        }
        // currentPage is read from the pager state, so the highlighted item follows swipes as well
        // as taps.
        FloatingActionBarWithIndicators(
            modifier = backgroundModifier,
            fabItems = floatingActionButton,
            currentPage = pagerState.currentPage,
            onFabClick = FabClickHandler(coroutineScope, pageCallback, pagerState)
        )
    }
}
