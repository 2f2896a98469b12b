/*
 * Draws the strip of comment tabs. CommentsTabs turns a list of CommentTab values into Material
 * tabs, each with a themed single-line title, and passes them to CommentsTabRow, which picks a
 * scrolling or fixed row from the tab count. Selection is by index: the caller owns the selected
 * index and only hears about clicks through onSelectedTab, so the highlight moves only when the
 * caller recomposes with the new index. Each tab's localized title also serves as its test tag.
 */
package com.peltador.games.features.comments.view

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * tabCount only chooses the layout and is never checked against the tabs that the tabs lambda
 * actually emits. For example, 4 gives ScrollableTabRow and 3 gives a fixed TabRow.
 */
@Composable
public fun CommentsTabRow(
    tabCount: Int,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
    backgroundColor: Color = GamesTheme.colors.background,
    contentColor: Color = GamesTheme.colors.textPrimary,
    tabs: @Composable () -> Unit,
) {
    // More than three tabs scroll horizontally
    if (tabCount > 3) {
        // An edgePadding of 0.dp starts the first tab flush with the row's edge instead of using
        // Material's default inset.
        ScrollableTabRow(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            edgePadding = 0.dp,
            tabs = { tabs() },
        )
    } else {
        // A fixed TabRow splits the full width equally among its tabs, so a long title is cut off
        // by the Ellipsis overflow in CommentsTabs.
        TabRow(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            tabs = { tabs() },
        )
    }
}

/**
 * selectedTab is an index into tabValues. Clicking a tab reports its index but does not change
 * selectedTab here.
 */
@Composable
public fun CommentsTabs(
    tabValues: List<CommentTab>,
    modifier: Modifier = Modifier,
    selectedTab: Int = 0,
    onSelectedTab: (Int) -> Unit,
) {
    // The colours passed here are the same theme values as CommentsTabRow's defaults.
    CommentsTabRow(
        tabCount = tabValues.size,
        modifier = modifier,
        selectedTabIndex = selectedTab,
        backgroundColor = GamesTheme.colors.background,
        contentColor = GamesTheme.colors.textPrimary,
        tabs = {
            tabValues.forEachIndexed { index, tab ->
                val title = stringResource(tab.titleRes)
                // Two tabs with the same title end up with the same test tag. Because the title's
                // colour is set in its TextStyle, selectedContentColor does not tint the text.
                // Selection shows as textPrimary against textTertiary instead.
                Tab(
                    selected = selectedTab == index,
                    onClick = { onSelectedTab(index) },
                    modifier = Modifier.testTag(title),
                    selectedContentColor = GamesTheme.colors.textSecondary,
                    text = {
                        Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = if (selectedTab == index) GamesTheme.colors.textPrimary
                                else GamesTheme.colors.textTertiary,
                                fontSize = 14.sp,
                                fontFamily = franklinFontFamily,
                                fontWeight = FontWeight.W600,
                                lineHeight = 17.sp,
                                letterSpacing = 0.2.sp,
                            ),
                        )
                    },
                )
            }
        },
    )
}
