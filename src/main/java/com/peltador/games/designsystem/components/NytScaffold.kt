/*
 * Wraps the Material Scaffold, inset by the system bars, and forwards almost every Scaffold
 * parameter unchanged with the same defaults. The one change is the bottom slot: instead of a
 * single bottomBar, it takes topContent and bottomContent and stacks them in a Column. Whatever
 * sits above the real bottom bar therefore still lives in the Scaffold's bottom slot and counts
 * toward the padding handed to content.
 */
package com.peltador.games.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Column

/**
 * topContent does not appear at the top of the screen; it is drawn directly above bottomContent
 * inside the bottom bar. Leaving both empty gives a bottom bar of zero height.
 */
@Composable
fun NytScaffold(
        scaffoldState: ScaffoldState = rememberScaffoldState(),
        topBar: @Composable () -> Unit,
        topContent: @Composable () -> Unit = {},
        bottomContent: @Composable () -> Unit = {},
        snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
        floatingActionButton: @Composable () -> Unit = {},
        floatingActionButtonPosition: FabPosition = FabPosition.End,
        isFloatingActionButtonDocked: Boolean = true,
        drawerShape: Shape = MaterialTheme.shapes.large,
        drawerElevation: Dp = DrawerDefaults.Elevation,
        drawerBackgroundColor: Color = MaterialTheme.colors.surface,
        drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
        drawerScrimColor: Color = DrawerDefaults.scrimColor,
        backgroundColor: Color = MaterialTheme.colors.background,
        contentColor: Color = contentColorFor(backgroundColor),
        content: @Composable (PaddingValues) -> Unit,
) {
    // The insets padding applies to the whole Scaffold, so its background, top bar and bottom bar
    // all sit inside the system bars rather than behind them. No modifier parameter is offered to
    // change this.
    Scaffold(
            // window-insets modifier from the foundation layout library
            modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars),
            scaffoldState = scaffoldState,
            topBar = topBar,
            bottomBar = { ScaffoldBottomBar(bottomContent, topContent) },
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            isFloatingActionButtonDocked = isFloatingActionButtonDocked,
            drawerShape = drawerShape,
            drawerElevation = drawerElevation,
            drawerBackgroundColor = drawerBackgroundColor,
            drawerContentColor = drawerContentColor,
            drawerScrimColor = drawerScrimColor,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            content = { content(it) },
    )
}

/** The bottom bar: the top content above the bottom content. */
@Composable
private fun ScaffoldBottomBar(bottomContent: @Composable () -> Unit, topContent: @Composable () -> Unit) {
    // The Column wraps its children, so the bottom bar's height is their sum. For example, 48.dp
    // plus 56.dp gives 104.dp, which the Scaffold reports as bottom padding to content.
    Column {
        topContent()
        bottomContent()
    }
}
