package com.peltador.subauth.ui.purr.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared by the bar's row and the default content so both fill the space they are given.
 */
val fullSizeModifier = Modifier.fillMaxSize()

/**
 * Start width of the content in [CenterTopAppBarWithNavigation] when a navigation icon is shown.
 */
val appBarHeight = 68f

/**
 * Start width of the content in [CenterTopAppBarWithNavigation] when there is no navigation icon.
 */
val appBarPadding = 12f

/**
 * A rectangular [Surface] that lays out [content] inside [contentPadding].
 */
@Composable
fun CenterTopAppBar(
    containerColor : Color,
    contentColor : Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit
) {
    Surface(
        modifier =
        Modifier,
        shape = RectangleShape,
        color = containerColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Box(
            modifier =
            Modifier.padding(contentPadding)
        ) {
            content()
        }
    }
}

/**
 * [CenterTopAppBar] with an optional [navigationIcon] placed before [content].
 */
@Composable
fun CenterTopAppBarWithNavigation(
    navigationIcon: @Composable (() -> Unit)?,
    content: @Composable RowScope.() -> Unit = {
        Box(modifier = fullSizeModifier
            .padding(start = appBarPadding.dp)
        ) {
            Text("Set Content")
        }
    },
    containerColor: Color,
    contentColor: Color,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // Space reserved before the content: 68 dp when a navigation icon is shown, 12 dp when it is
    // not, so the content starts after the icon or just inset from the edge.
    val startWidth = if (navigationIcon == null) appBarPadding else appBarHeight
    // remember is keyed on the width, so a later switch of navigationIcon
    // between null and non-null updates it.
    val startWidthState = remember(startWidth) { mutableStateOf(Dp(startWidth)) }
    val titleOffsetState = remember { mutableStateOf(-1f) }
    val titleWidthState = remember { mutableStateOf(0f) }
    // The Surface adds AppBarDefaults.ContentPadding around the row, on top of the start width.
    CenterTopAppBar(containerColor, contentColor, elevation, AppBarDefaults.ContentPadding) {
        Row(fullSizeModifier) {
            // This box always takes startWidth, even with no icon, which is what gives the 12 dp
            // start inset.
            Box(Modifier.width(startWidthState.value)) {
                navigationIcon?.invoke()
            }
            content()
        }
    }
}
