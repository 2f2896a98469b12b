/*
 * Reports a tab switch as a (current, target) game type pair, read before scrolling, then animates
 * the pager to the target.
 */
package com.peltador.games.features.me.badges

import androidx.compose.foundation.pager.PagerState

import com.peltador.games.common.BadgesGameType

suspend fun scrollToTab(
    onTabChanged: (Pair<BadgesGameType, BadgesGameType>) -> Unit,
    pagerState: PagerState,
    index: Int
) {
    onTabChanged(BadgesGameType.entries[pagerState.currentPage] to BadgesGameType.entries[index])
    pagerState.animateScrollToPage(index)
}
