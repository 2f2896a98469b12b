/*
 * Couples the tab list with a pager state whose current page indexes into that list.
 */
package com.peltador.android.growthui.common.models.config

import androidx.compose.runtime.Immutable

import com.google.accompanist.pager.PagerState

@Immutable
data class ProductTabs(
    val pagerState: PagerState,
    val tabs: List<ProductTab>
)
