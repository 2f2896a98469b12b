/*
 * Renders a pill-shaped row of product tabs tied to a horizontal pager. ProductTabController reads
 * the tab list, the selected index and the PagerState from one ProductTabs value. It draws a
 * rounded indicator that follows the pager's scroll position. On a tap it calls the caller's
 * onClick and then animates the pager to that page. Colors and text style come from
 * LocalGrowthUITheme, and the same roundedPercentage shapes the outer border, the clip and the
 * indicator.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.peltador.android.growthui.common.models.config.ProductType
import androidx.compose.ui.text.TextStyle
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.ProductTabs
import com.peltador.android.growthui.common.models.config.selectedIndex
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme

import kotlinx.coroutines.launch

/**
 * roundedPercentage is a percent of the shorter side for RoundedCornerShape, so the default 50 on
 * the 32dp-high row gives 16dp corner radii and fully round ends.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductTabController(
    modifier: Modifier = Modifier,
    productTabs: ProductTabs,
    roundedPercentage: Int = 50,
    onClick: (index: Int, model: ProductTab) -> Unit
) {
    // Needed because animateScrollToPage suspends and Tab's onClick does not, so each tap starts a
    // coroutine bound to this composition.
    val scope = rememberCoroutineScope()

    // The offset is taken from the pager state, so the highlight slides between tab positions
    // while the user swipes rather than jumping when selection changes.
    val renderTabIndicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        // Drawn below the tab labels so the selected label stays visible
        Box(
            modifier = Modifier
                .pagerTabIndicatorOffset(productTabs.pagerState, tabPositions)
                .fillMaxWidth()
                .background(
                    LocalGrowthUITheme.colors.ctaActive.background.resolve(),
                    RoundedCornerShape(roundedPercentage)
                )
                .border(
                    1.dp,
                    Color.White,
                    RoundedCornerShape(roundedPercentage)
                )
                .zIndex(-1f)
        )
    }

    // One Tab is built per entry, and its selected flag is recomputed from
    // productTabs.selectedIndex on every recomposition.
    val renderTabs: @Composable () -> Unit = {
        productTabs.tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == productTabs.selectedIndex,
                onClick = {
                    scope.launch {
                        // Runs before the scroll starts, so the callback sees the tapped index
                        // while the pager is still on the old page; if it throws, the scroll below
                        // never runs.
                        onClick(index, productTabs.tabs[index])
                        // Suspends until the animation ends.
                        productTabs.pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(
                        text = tab.name,
                        color = if (productTabs.selectedIndex == index) {
                            // The selected label uses the ctaActive content color to contrast with
                            // the ctaActive background of the indicator drawn beneath it.
                            LocalGrowthUITheme.colors.ctaActive.content.resolve()
                        } else {
                            LocalGrowthUITheme.colors.content.resolve()
                        },
                        style = (LocalGrowthUITheme.typography.tabTextStyle.textStyle ?: TextStyle.Default)
                    )
                }
            )
        }
    }

    // The border is drawn before the clip and background, and the same shape is used for all
    // three, so the stroke and fill share one outline.
    TabRow(
        selectedTabIndex = productTabs.selectedIndex,
        modifier = modifier
            .height(32.dp)
            .border(
                1.dp,
                LocalGrowthUITheme.colors.strokeSecondary.resolve(),
                RoundedCornerShape(roundedPercentage)
            )
            .clip(RoundedCornerShape(roundedPercentage))
            .background(LocalGrowthUITheme.colors.background.resolve()),
        backgroundColor = LocalGrowthUITheme.colors.background.resolve(),
        indicator = renderTabIndicator,
        tabs = renderTabs
    )
}

@Preview
@Composable
private fun RoundedTabControllerPreview() {
    ProvideGrowthUITheme(GrowthUITheme()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // A single tab at index 0.
            ProductTabController(
                onClick = { _, _ -> },
                roundedPercentage = 50,
                productTabs = ProductTabs(
                    tabs = listOf(ProductTab(ProductType.StandAlone, "label")),
                    pagerState = PagerState()
                )
            )
            // A plain label beside the control shows how it sits inline with other text at the
            // same style.
            Text(
                text = "Annual",
                style = (LocalGrowthUITheme.typography.tabTextStyle.textStyle ?: TextStyle.Default),
                color = LocalGrowthUITheme.colors.content.resolve(),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}
