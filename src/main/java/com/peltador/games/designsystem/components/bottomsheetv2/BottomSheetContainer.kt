/*
 * Stacks a caller-supplied header above caller-supplied content in a full-width column with the
 * theme's dialog background and rounded top corners. The screen width from the current
 * configuration is turned into a window size class. On every class except COMPACT the column's
 * height is capped at additionalBottomPadding dp; on COMPACT it takes whatever height its children
 * need.
 */
package com.peltador.games.designsystem.components.bottomsheetv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass

@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    additionalBottomPadding: Float = 748f
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Read during composition, so a configuration change such as rotation recomposes this and can
    // switch the height cap on or off.
    val windowSizeClass = calculateWindowSizeClass(screenWidthDp.toFloat())

    // The cap comes before background in the modifier chain, so the background is drawn within the
    // capped size; with the default 748f a non-COMPACT window gets a column at most 748.dp tall.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
            .applyIf(windowSizeClass != WindowSizeClass.COMPACT) { Modifier.heightIn(max = additionalBottomPadding.dp) }
            .background(
                color = GamesTheme.coreThemeColors.dialogBackground,
                shape = RoundedCornerShape(
                    topStart = GamesTheme.extendedSizes.material3SheetCornerSize,
                    topEnd = GamesTheme.extendedSizes.material3SheetCornerSize
                )
            ),
    ) {
        header()
        content()
    }
}
