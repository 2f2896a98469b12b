/*
 * Draws the comment tabs. Tabs adds a 24dp spacer and then calls TabsList, which builds one Tab
 * per title and passes them to a private TabRow wrapper. That wrapper chooses a fixed Material
 * TabRow or a ScrollableTabRow from the tab count and font scale, and it takes the indicator and
 * divider from CommentsTabStyle. Selection is not stored here: the caller passes selectedTab in,
 * and clicks go back out as an index through onTabClick.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// The sorting parameters are part of the signature but are not rendered here.
@Composable
internal fun Tabs(
    tabs: ImmutableList<String>,
    modifier: Modifier = Modifier,
    selectedTab: Int,
    style: CommentsTabStyle = LocalCommentsTheme.current.tabStyle,
    onTabClick: (Int) -> Unit,
    selectedOption: SortingOption = SortingOption.Newest,
    options: ImmutableList<SortingOption> = SortingOption.entries.toImmutableList(),
    onOptionSelected: (SortingOption) -> Unit = {},
) {
    // Spacer and TabsList are emitted as siblings into the caller's layout, so the 24dp gap sits
    // above the row only when the parent stacks its children vertically.
    Spacer(Modifier.height(24.dp))
    // The caller's modifier gets 14dp horizontal padding. The click wrapper is remembered with
    // onTabClick as its key, so a new lambda is created only when the callback itself changes.
    TabsList(
        tabs = tabs,
        style = style,
        modifier = modifier.padding(horizontal = 14.dp),
        selectedTab = selectedTab,
        onTabClick = remember(onTabClick) { { tab: Int -> onTabClick(tab) } }
    )
}

/**
 * This private wrapper shares its name with the Material TabRow. The inner call uses
 * selectedTabIndex, which this wrapper lacks, so that call resolves to the Material composable.
 */
@Composable
private fun TabRow(
    tabCount: Int,
    style: CommentsTabStyle,
    modifier: Modifier,
    selectedTab: Int,
    containerColor: Color = style.backgroundColor,
    contentColor: Color = style.contentColor,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTab < tabPositions.size) {
            // This indicator is drawn only when the check above finds selectedTab inside
            // tabPositions. For example, with three tabs and selectedTab 3 the lookup is skipped
            // and no indicator appears.
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                color = style.selectedIndicatorColor,
                height = style.lineIndicatorHeight
            )
        }
    },
    divider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = style.dividerHeight,
            color = style.dividerColor
        )
    },
    tabContent: @Composable () -> Unit
) {
    // Worked example of the check below: three tabs at fontScale 1.0 use the fixed row. Three tabs
    // at fontScale 1.15, or four tabs at any scale, use the scrollable row.
    val density = LocalDensity.current
    // Few tabs at normal font scale fit a fixed row; otherwise the row scrolls.
    if (tabCount <= 3 && !(density.fontScale > 1.0f)) {
        // The fixed Material row gives each tab an equal share of the full width.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicator = indicator,
            divider = divider,
            tabs = { tabContent() },
        )
    } else {
        // The 20dp edgePadding insets the first and last tabs from the row edges while the row
        // scrolls.
        ScrollableTabRow(
            edgePadding = 20.dp,
            selectedTabIndex = selectedTab,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicator = indicator,
            divider = divider,
            tabs = { tabContent() },
        )
    }
}

/**
 * Each tab's index is captured in its own click lambda and reported through onTabClick. The
 * titles' order therefore defines the indices that callers receive.
 */
@Composable
private fun TabsList(
    tabs: ImmutableList<String>,
    style: CommentsTabStyle,
    modifier: Modifier,
    selectedTab: Int,
    onTabClick: (Int) -> Unit,
) {
    TabRow(
        tabCount = tabs.size,
        style = style,
        modifier = modifier,
        selectedTab = selectedTab
    ) {
        // selected is true only where index equals selectedTab, so at most one tab is highlighted,
        // and none when the index is out of range.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedTab,
                onClick = { onTabClick(index) },
                text = { Text(text = title) },
                selectedContentColor = style.contentColor
            )
        }
    }
}
