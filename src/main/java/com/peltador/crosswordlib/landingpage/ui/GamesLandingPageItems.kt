/*
 * Acts as the LazyListScope content lambda for the landing page. Each invocation adds one list
 * item, which calls landingPageContent with the stored page data, pager state and tab-switch
 * callback.
 */
package com.peltador.crosswordlib.landingpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.google.accompanist.pager.PagerState
import com.peltador.crosswordlib.landingpage.ui.model.LandingPageData

internal class GamesLandingPageItems(
    val landingPageData: LandingPageData,
    val pagerState: PagerState,
    val switchTabs: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(localListScope: LazyListScope) {
        localListScope.item {
            landingPageContent(
                landingPageData,
                pagerState,
                switchTabs
            )
        }
    }
}
