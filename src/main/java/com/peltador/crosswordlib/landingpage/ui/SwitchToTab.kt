/*
 * Reports the chosen tab as its lowercased name plus " tab", then animates the pager to that
 * index.
 */
package com.peltador.crosswordlib.landingpage.ui

import com.google.accompanist.pager.PagerState

internal suspend fun switchToTab(
    switchTabs: (String) -> Unit,
    scrollableTabRowTabNames: List<String>,
    index: Int,
    pagerState: PagerState
) {
    switchTabs("${scrollableTabRowTabNames[index].lowercase()} tab")
    pagerState.animateScrollToPage(index)
}
