/*
 * Builds top app bars on one shared frame. GamesTopAppBar draws a themed surface padded below the
 * status bar and places a fixed-height, horizontally padded box inside it. The two wrapper
 * functions decide how topContent and the trailing rowContent sit in that box. One wrapper starts
 * topContent at the leading edge and pushes rowContent to the end. The other centres topContent
 * across the whole bar and lays rowContent over its trailing end.
 */
package com.peltador.games.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Unlike GamesTopAppBarWithDefaults, modifier has no default here. topContent is centred on the
 * full bar width, not on the space left beside rowContent, so trailing actions do not shift the
 * title.
 */
@Composable
fun CenterAlignedGamesTopAppBar(
        modifier: Modifier,
        containerColor: Color = GamesTheme.extendedColors.componentColors.topAppBarBackground,
        elevation: Dp = 56.dp,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        topContent: @Composable () -> Unit,
        rowContent: @Composable RowScope.() -> Unit = {},
) {
    GamesTopAppBar(
            modifier,
            containerColor,
            elevation,
            contentPadding,
            { CenterAlignedTopAppBarContent(topContent = topContent, rowContent = rowContent) },
    )
}

@Composable
fun GamesTopAppBar(
        modifier: Modifier,
        containerColor: Color,
        elevation: Dp,
        contentPadding: PaddingValues,
        content: @Composable () -> Unit,
) {
    // The elevation argument is only forwarded as the inner box height, while the Surface itself
    // is given 0.dp elevation, so the bar draws no shadow.
    Surface(
            // window-insets padding from the foundation layout library
            modifier = modifier.statusBarsPadding(),
            color = containerColor,
            elevation = 0.dp,
            content = { TopAppBarContainer(elevation, contentPadding, content) }
    )
}

/**
 * Has the same defaults as the centred variant, but modifier may be omitted, and topContent starts
 * at the leading edge instead of being centred.
 */
@Composable
fun GamesTopAppBarWithDefaults(
        modifier: Modifier = Modifier,
        containerColor: Color = GamesTheme.extendedColors.componentColors.topAppBarBackground,
        elevation: Dp = 56.dp,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        topContent: @Composable () -> Unit,
        rowContent: @Composable RowScope.() -> Unit = {},
) {
    GamesTopAppBar(
            modifier,
            containerColor,
            elevation,
            contentPadding,
            { TopAppBarContent(topContent, rowContent = rowContent) }
    )
}

/** The bar's box: the elevation argument (56.dp by default) is its height; content is centred vertically. */
@Composable
private fun TopAppBarContainer(elevation: Dp, contentPadding: PaddingValues, content: @Composable () -> Unit) {
    // fillMaxWidth and height fix the box size first, and padding then insets the content inside
    // it. With the default 20.dp horizontal padding, a 360.dp bar leaves 320.dp for content within
    // a 56.dp height.
    Box(
            modifier = Modifier.fillMaxWidth().height(elevation).padding(contentPadding),
            contentAlignment = Alignment.CenterStart,
    ) { content() }
}

/** The top content at the start, the row content at the end. */
@Composable
private fun TopAppBarContent(topContent: @Composable () -> Unit, rowContent: @Composable RowScope.() -> Unit) {
    // The outer row's vertical centring keeps topContent aligned with the actions whatever their
    // heights.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        topContent()
        // weight(1f) makes this row take all the width left after topContent, so Arrangement.End
        // lands rowContent at the trailing edge. For example, 320.dp available minus 120.dp of
        // topContent gives 200.dp, with the actions right-aligned inside it.
        Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = rowContent,
        )
    }
}

/** The top content centred in the bar, the row content at its end. */
@Composable
private fun CenterAlignedTopAppBarContent(topContent: @Composable () -> Unit, rowContent: @Composable RowScope.() -> Unit) {
    // fillMaxSize fills the container's fixed height, so both alignments centre vertically on the
    // bar. The two children are positioned independently of each other, so their sizes never
    // affect one another's placement.
    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.align(Alignment.Center)) { topContent() }
        Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
                content = rowContent,
        )
    }
}
